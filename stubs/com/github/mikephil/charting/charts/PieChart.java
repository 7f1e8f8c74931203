// Stand-in for MPAndroidChart's PieChart: draws the slices of its PieData in their colours, their
// values and a legend below; the real library is not served here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The stub keeps the description only for its switch and never draws it, whereas
     * MPAndroidChart draws an enabled description's text on the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean drawHoleEnabled = true;
    /**
     * The stub stores this value but never reads it: tapping highlights no slice, whereas
     * MPAndroidChart highlights the tapped slice when this is on.
     */
    private boolean highlightPerTapEnabled = true;
    private boolean usePercentValues;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    /**
     * The stub stores this value but never reads it: the chart cannot be rotated by dragging,
     * whereas MPAndroidChart applies this friction to that rotation.
     */
    private float dragDecelerationFrictionCoef = 0.9f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float dp = getResources().getDisplayMetrics().density;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) total += entry.getValue();

        float legendTextSize = legend.getTextSize() * dp;
        float left = getPaddingLeft() + extraLeftOffset * dp;
        float right = getWidth() - getPaddingRight() - extraRightOffset * dp;
        float top = getPaddingTop() + extraTopOffset * dp;
        float bottom = getHeight() - getPaddingBottom() - extraBottomOffset * dp;
        float legendY = bottom - legendTextSize / 2f;
        bottom -= legendTextSize * 2f;

        float radius = Math.min(right - left, bottom - top) / 2f - set.getSelectionShift() * dp;
        float holeRadius = drawHoleEnabled ? radius * 0.5f : 0f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        if (radius > 0f && total > 0f) {
            float ring = (radius + holeRadius) / 2f;
            RectF oval = new RectF(cx - ring, cy - ring, cx + ring, cy + ring);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius - holeRadius);
            float gap = (float) Math.toDegrees(set.getSliceSpace() * dp / radius);
            float angle = 270f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / total * 360f;
                if (sweep > gap) {
                    paint.setColor(set.getColor(i));
                    canvas.drawArc(oval, angle + gap / 2f, sweep - gap, false, paint);
                }
                angle += sweep;
            }
            if (drawHoleEnabled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(holeColor);
                canvas.drawCircle(cx, cy, holeRadius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(radius * 0.05f);
                paint.setColor(transparentCircleColor);
                paint.setAlpha(100);
                canvas.drawCircle(cx, cy, radius * 0.525f, paint);
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(data.getValueTextSize() * dp);
            paint.setColor(data.getValueTextColor());
            paint.setTypeface(data.getValueTypeface());
            float textOffset = -(paint.ascent() + paint.descent()) / 2f;
            angle = 270f;
            for (PieEntry entry : entries) {
                float sweep = entry.getValue() / total * 360f;
                if (sweep > 0f) {
                    double middle = Math.toRadians(angle + sweep / 2f);
                    float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                    canvas.drawText(data.getValueFormatter().getFormattedValue(value),
                            cx + ring * (float) Math.cos(middle), cy + ring * (float) Math.sin(middle) + textOffset, paint);
                }
                angle += sweep;
            }
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(legendTextSize);
        paint.setTypeface(null);
        float form = 8f * dp;
        float x = left;
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, legendY - form / 2f, x + form, legendY + form / 2f, paint);
            x += form + 5f * dp;
            String label = entries.get(i).getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, legendY - (paint.ascent() + paint.descent()) / 2f, paint);
            x += paint.measureText(label) + 12f * dp;
        }
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /**
     * The stub ignores the duration and the easing and only redraws, whereas MPAndroidChart
     * animates the values in over durationMillis.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** This chart draws no centre text. */
    public void setDrawCenterText(boolean enabled) {
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragDecelerationFrictionCoef = coefficient;
    }
}
