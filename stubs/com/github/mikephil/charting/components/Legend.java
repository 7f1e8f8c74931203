// Stand-in for MPAndroidChart's Legend (text size in dp and colour); the real library is not served
// here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
