/*
 * Sets and clears a repeating alarm that starts a service. Request code 0 with FLAG_UPDATE_CURRENT
 * means that a schedule and a later cancel given an equal intent resolve to the same
 * PendingIntent.
 */
package com.tencent.xinge.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmHelper {

    public static void cancelRepeatingIntent(Context context, Intent intent) {
        if (Logger.isDebug()) {
            Logger.debugIfDebug("cancelRepeatingIntent");
        }

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        alarmMgr.cancel(pi);
    }

    public static void scheduleRepeatingIntent(Context context, Intent intent, int alarmType, long start, long interval) {
        if (Logger.isDebug()) {
            Logger.debugIfDebug("scheduleRepeatingIntent intent:" + intent + ", triggerAtMillis:" + start + ", intervalMillis:" + interval);
        }

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // start 为相对当前时间的偏移量
        long startTime = System.currentTimeMillis() + start;
        // The trigger is a wall-clock time, which matches the RTC alarm types; with start 60000,
        // the first alarm fires one minute from now and then every interval milliseconds.
        alarmMgr.setRepeating(alarmType, startTime, interval, pi);
    }
}
