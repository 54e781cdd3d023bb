// Stand-in for Baidu's mobile analytics SDK: it records each call and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatService {
    /** Every call as "event:id:label", "resume:Class" or "pause:Class", in order. */
    public static final List<String> calls = new ArrayList<String>();

    public static void onEvent(Context context, String eventId, String label) {
        calls.add("event:" + eventId + ":" + label);
    }

    public static void onResume(Context context) {
        calls.add("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        calls.add("pause:" + context.getClass().getSimpleName());
    }
}
