// Stand-in for the ad network's app-wall SDK: it keeps the activity it was set up with and shows no wall.
package com.qq.e.appwall;

import android.app.Activity;

public class c {
    static Activity activity;
    /** How many times the wall was asked to show. */
    public static int shown;

    public static void a(Activity activity, String appId, String positionId, boolean testMode) {
        c.activity = activity;
    }

    public static void a() {
        if (activity != null) {
            shown++;
        }
    }
}
