// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity: shows the title it was given and
// one row per library that the app ships, read from the raw resource third_party_licenses that
// build/android.py writes from the libraries' POMs; the real library is not served here.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle = "Open source licenses";

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(activityTitle);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(activityTitle);
        rows.addView(title);
        int licences = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(licences), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                TextView row = new TextView(this);
                row.setText(line);
                rows.addView(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
    }
}
