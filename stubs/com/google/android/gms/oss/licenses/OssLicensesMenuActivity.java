// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity: shows the title it was given;
// the real library is not served here.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle = "Open source licenses";

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        TextView title = new TextView(this);
        title.setText(activityTitle);
        setContentView(title);
    }
}
