/*
 * Turns an incoming push payload into either an in-app broadcast or a system notification.
 * handleReceiveMessage parses the JSON message and drops it when the app key differs or its msgid
 * was seen before. It then sends type 1 to the app as a broadcast and type 2 to showNotification,
 * and reports the arrival for both. showNotification builds the tap intent from the action, picks
 * the shared default builder or a stored one, and posts under an id drawn from a per-builder
 * counter in preferences.
 */
package com.tencent.xinge.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.xinge.BasicNotificationBuilder;
import com.tencent.xinge.CustomNotificationBuilder;
import com.tencent.xinge.NotificationBuilder;
import com.tencent.xinge.XPushConfig;
import com.tencent.xinge.XPushManager;
import com.tencent.xinge.internal.NotificationMessage;
import com.tencent.xinge.stats.CustomEventTracker;

import java.net.URISyntaxException;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Created lazily and shared by all callers; showNotification changes its defaults, title and
     * flags in place, so settings from one message stay on it until a later message overrides
     * them.
     */
    private static NotificationBuilder defaultBuilder = null;

    /**
     * In-memory copy of the seen msgid list, such as ",a,b", where each id is preceded by a comma;
     * empty means not yet loaded.
     */
    static String storedMsgIds = "";

    public static synchronized NotificationBuilder getDefaultBuilder(Context context) {
        if (defaultBuilder == null) {
            defaultBuilder = new BasicNotificationBuilder();
            // Uses the app's own icon and all default sound, vibration and lights, and removes the
            // notification when it is tapped.
            defaultBuilder.setIcon(context.getApplicationInfo().icon).setDefaults(Notification.DEFAULT_ALL).setFlags(Notification.FLAG_AUTO_CANCEL);
        }

        return defaultBuilder;
    }

    public static NotificationBuilder createBuilder(Context context, int builderId) {
        // For builderId 3 the key is "QPUSH_NOTIF_BUILDID_3"; the stored JSON holds a "basic" or
        // "custom" entry whose string value the matching builder decodes.
        String json = PreferenceUtils.getString(context, getBuildIdKey(builderId), null);
        NotificationBuilder builder = null;

        if (json != null) {
            try {
                String data;

                if (Logger.isDebug())
                    Logger.infoIfDebug("get Notification builder:" + json);

                JSONObject jobject = new JSONObject(json);

                if (jobject.has("basic")) {
                    builder = new BasicNotificationBuilder();
                    data = jobject.getString("basic");
                } else if (jobject.has("custom")) {
                    builder = new CustomNotificationBuilder();
                    data = jobject.getString("custom");
                } else {
                    return builder;
                }
                builder.decode(data);
            } catch (JSONException e) {
                Logger.exceptionIfDebug(e);
            }
        } else {
            if (Logger.isDebug())
                Logger.warnIfDebug("PushNotificationBuilder not found :" + builderId);
        }

        return builder;
    }

    private static String getBuildIdKey(int id) {
        return "QPUSH_NOTIF_BUILDID_" + String.valueOf(id);
    }

    public static void handleReceiveMessage(Context context, NotificationMessage recv) {
        try {
            if (Logger.isDebug()) {
                Logger.debugIfDebug("handleReceiveMessage:" + recv.serialize());
            }

            JSONObject json = new JSONObject(recv.getMessage());

            // checking appkey
            if (json.isNull("ky")) {
                if (Logger.isDebug())
                    Logger.errorIfDebug("ky is missing.");

                return;
            }

            // Messages carrying another key are dropped; when no local key is configured,
            // getAppKey returns null, which equals no string, so every message is dropped.
            if (!json.getString("ky").equals(XPushConfig.getAppKey(context))) {
                if (Logger.isDebug())
                    Logger.errorIfDebug("appkey is not match.");

                return;
            }

            // getString throws when msgid is absent, and the outer catch turns that into a silent
            // drop.
            String msgId = json.getString("msgid");

            // checking msgid
            if (checkRepeatMsgId(context, msgId)) {
                Logger.warnIfDebug("msgid repeat:" + msgId + ", msg:"+recv.getMessage());
                return;
            }

            // The msgid has already been recorded at this point, so even a message of unknown type
            // marks its id as seen.
            switch (recv.messageType) {
                case 1:
                    broadcastMessageReceive(context, json);
                    // 通知收到;
                    reportArrivedToMta(context, json);
                    break;
                case 2:
                    showNotification(context, json);
                    // 统计设备收到的消息;
                    reportArrivedToMta(context, json);
                    break;
                default:
                    if (Logger.isDebug()) {
                        Logger.errorIfDebug("error mtype for event:" + recv.serialize());
                    }
            }
        } catch (Throwable e) {
            Logger.exceptionIfDebug(e);
        }
    }

    public static void broadcastMessageReceive(Context context, JSONObject jobj) throws JSONException {
        // The broadcast is limited to this app's package; content is required and throws
        // JSONException when missing, while title, custom_content and msgid are copied only when
        // present.
        Intent msgIntent = new Intent("com.tencent.xinge.push.action.MESSAGE_RECEIVE");

        msgIntent.setPackage(context.getPackageName());
        msgIntent.putExtra("content", jobj.getString("content"));

        if (jobj.has("title")) {
            msgIntent.putExtra("title", jobj.getString("title"));
        }

        if (jobj.has("custom_content")) {
            msgIntent.putExtra("custom_content", jobj.getString("custom_content"));
        }

        if (jobj.has("msgid")) {
            msgIntent.putExtra("msgid", jobj.getString("msgid"));
        }

        context.sendBroadcast(msgIntent,null);
    }

    /**
     * Returns whether msgId was already seen and records it if not; synchronized because the
     * shared list is read, extended and trimmed as one step. A null id counts as seen, so such a
     * message is dropped.
     */
    static synchronized boolean checkRepeatMsgId(Context context, String msgId) {
        if (msgId == null)
            return true;

        if (storedMsgIds.length() == 0) {
            // Loads the persisted list once; while both copies are empty, this read repeats on
            // each call.
            storedMsgIds = PreferenceUtils.getString(context, "XG_STORED_MSGIDS", "");
        }

        // 按逗号分隔的完整项匹配
        boolean exists = ("," + storedMsgIds + ",").contains("," + msgId + ",");

        // Example: with ",12,34" stored, id 34 matches inside ",,12,34," and is not added again,
        // while id 3 finds no ",3," and is appended, giving ",12,34,3".
        if (!exists) {
            storedMsgIds += "," + msgId;
        }

        // 控制最大长度
        if (storedMsgIds.length() > 4096) {
            // cut at a comma, so that no part of an id is left
            storedMsgIds = storedMsgIds.substring(storedMsgIds.indexOf(',', 2048));
        }

        // Written back on every call, so the preference matches memory, including after a trim.
        PreferenceUtils.putString(context, "XG_STORED_MSGIDS", storedMsgIds);

        return exists;
    }

    /**
     * Returns the counter stored for this builder id and saves the next value, so a builder's
     * notifications get 0, then 1, 2 and so on. On a failure it still returns the value read so
     * far, or 0.
     */
    private static synchronized int nextNotificationId(Context context, int id) {
        int n = 0;
        try {
            String key = "_XINGE_NOTIF_NUMBER_" + String.valueOf(id);
            n = PreferenceUtils.getInt(context, key, 0);

            // Keeps n + 1 from overflowing: once the stored value reaches Integer.MAX_VALUE - 1,
            // the sequence restarts at 0.
            if (n >= Integer.MAX_VALUE - 1) {
                n = 0;
            }

            PreferenceUtils.putInt(context, key, n + 1);
        } catch (Throwable e) {
            Logger.exceptionIfDebug(e);
        }

        return n;
    }

    /**
     * Posts a system notification for a type 2 message. Action type 1 opens an app activity and
     * action type 2 views a URL. Any other action type, or a missing action, action_type, content,
     * browser or url, returns without posting.
     */
    public static void showNotification(Context context, JSONObject jobj) throws JSONException {
        if (jobj.isNull("action")) {
            if (Logger.isDebug())
                Logger.errorIfDebug("action is missing.");
            return;
        }

        JSONObject jaction = new JSONObject(jobj.getString("action"));

        // 检查必备参数;
        if (jaction.isNull("action_type")) {
            if (Logger.isDebug())
                Logger.errorIfDebug("action_type is missing.");
            return;
        }

        int act = jaction.getInt("action_type");

        if (!jobj.has("content")) {
            if (Logger.isDebug())
                Logger.errorIfDebug("content not found");
            return;
        }

        Intent intent = null;
        NotificationBuilder xingeNotiBuilder;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        switch (act) {
            case 1:
                if (!jaction.isNull("intent")) {
                    try {
                        String intentUri = jaction.getString("intent");

                        if (intentUri.length() > 0) {
                            if (Logger.isDebug())
                                Logger.debugIfDebug("intent:" + intentUri);

                            intent = Intent.parseUri(intentUri, 0);
                            // The selector is cleared and the four URI-grant flags removed, so the
                            // launched activity is resolved from the intent itself and is given no
                            // URI access through it.
                            intent.setSelector(null);
                            intent.setFlags(intent.getFlags()
                                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (!jobj.isNull("custom_content")) {
                                intent.putExtra("custom_content", jobj.getString("custom_content"));
                            }

                            // started when the notification is tapped, not when it arrives
                            break;
                        }
                    } catch (URISyntaxException e) {
                        Logger.exceptionIfDebug(e);
                    }
                }

                // Reached when there was no intent URI, when it was empty or when it failed to
                // parse; the activity chosen below then becomes the target.
                if (intent == null) {
                    intent = new Intent("com.tencent.xinge.push.action.internal");
                }

                String activity = jaction.optString("activity", null);

                // With no activity named, the app's launcher activity is opened; if none resolves,
                // only the package is set and the system picks a match for the internal action.
                if (activity == null || activity.trim().length() == 0) {
                    String launcherActivity = AppUtils.getLauncherActivity(context,context.getPackageName());
                    // 打开应用的入口
                    if (launcherActivity != null) {
                        intent.setClassName(context.getApplicationContext(), launcherActivity);
                    } else {
                        intent.setPackage(context.getPackageName());
                    }
                } else {
                    String activityName = jaction.getString("activity");
                    intent.setClassName(context.getApplicationContext(), activityName);
                }

                break;
            case 2:
                String browser = jaction.optString("browser", null);
                if (browser == null || browser.trim().length() == 0) {
                    if (Logger.isDebug())
                        Logger.errorIfDebug("browser is null or empty.");
                    return;
                }

                // browser is itself a JSON string holding the url; getString throws when url is
                // absent, so the check below only catches blank values.
                String url = new JSONObject(browser).getString("url");
                if (url == null || url.trim().length() == 0) {
                    if (Logger.isDebug())
                        Logger.errorIfDebug("url is null or empty.");
                    return;
                }

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;
            default:
                if (Logger.isDebug())
                    Logger.errorIfDebug("error action type: " + act);
                return;
        }

        // Builder 0, which also applies when builder_id is absent, selects the shared default
        // builder and applies the per-message options below; any other id loads a stored builder
        // and ignores those options.
        int builderId = 0;
        if (jobj.has("builder_id")) {
            builderId = jobj.getInt("builder_id");
        }

        if (builderId == 0) {
            xingeNotiBuilder = getDefaultBuilder(context);
            int defaultType = Notification.DEFAULT_ALL;
            // Example: ring 0 and vibrate 0 remove DEFAULT_SOUND and DEFAULT_VIBRATE from
            // DEFAULT_ALL, leaving only DEFAULT_LIGHTS; when these keys are absent, DEFAULT_ALL
            // stays.
            if (!jobj.isNull("ring") && jobj.getInt("ring") == 0) {
                defaultType = Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND;
            }
            if (!jobj.isNull("vibrate")) {
                if (jobj.getInt("vibrate") == 0) {
                    defaultType = defaultType & ~Notification.DEFAULT_VIBRATE;
                } else {
                    defaultType = defaultType | Notification.DEFAULT_VIBRATE;
                }
            }
            // clearable 0 makes the notification survive clear-all; any other value removes that
            // flag and restores removal on tap. These flag edits remain on the shared builder.
            if (!jobj.isNull("clearable")) {
                if (jobj.getInt("clearable") == 0) {
                    xingeNotiBuilder.setFlags(xingeNotiBuilder.getFlags() | Notification.FLAG_NO_CLEAR);
                } else {
                    xingeNotiBuilder.setFlags((xingeNotiBuilder.getFlags() & ~Notification.FLAG_NO_CLEAR) | Notification.FLAG_AUTO_CANCEL);
                }
            }
            if (!jobj.isNull("light")) {
                if (jobj.getInt("light") == 0) {
                    xingeNotiBuilder.setFlags(xingeNotiBuilder.getFlags() & ~Notification.FLAG_SHOW_LIGHTS);
                    defaultType = defaultType & ~Notification.DEFAULT_LIGHTS;
                } else {
                    xingeNotiBuilder.setFlags(xingeNotiBuilder.getFlags() | Notification.FLAG_SHOW_LIGHTS);
                }
            }
            xingeNotiBuilder.setDefaults(defaultType);
        } else {
            xingeNotiBuilder = XPushManager.getNotificationBuilder(context, builderId);
        }

        // A stored builder that cannot be found falls back to the default one, and builderId is
        // reset so that the counter below is the default builder's.
        if (xingeNotiBuilder == null) {
            xingeNotiBuilder = getDefaultBuilder(context);
            builderId = 0;
        }

        if (jobj.has("title")) {
            xingeNotiBuilder.setTitle(jobj.getString("title"));
        } else {
            // Cleared explicitly because the shared builder may still hold a previous message's
            // title.
            xingeNotiBuilder.setTitle(null);
        }

        intent.putExtra("msgid", jobj.getString("msgid"));
        intent.putExtra("mtype", jobj.getInt("mtype"));
        intent.putExtra("action_type", act);
        // XPushManager.reportActivityStarted looks for this marker when the tapped activity
        // starts.
        intent.putExtra("com.tencent.xinge.MSG", 1);

        if (!jobj.isNull("custom_content")) {
            intent.putExtra("custom_content", jobj.getString("custom_content"));
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Serves as both the PendingIntent request code and the notify id, so consecutive messages
        // from the same builder post separate notifications.
        int nId = nextNotificationId(context, builderId);
        // each notification keeps its own extras: its id is the request code
        PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), nId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        xingeNotiBuilder.setContent(jobj.getString("content")).setContentIntent(contentIntent);

        Notification notif = xingeNotiBuilder.buildNotification(context);

        nm.notify(nId, notif);
       
    }
    
    
    /**
     * Sends the arrival event with msgid, mtype and the message's own app key; a missing field
     * throws and is only logged, so that arrival goes unreported.
     */
    public static void reportArrivedToMta(Context context, JSONObject json) {
        Logger.debugIfDebug("sendMessageArrived2Mta");
        try {
            String msgId = json.getString("msgid");
            int msgType = json.getInt("mtype");
            String appKey = json.getString("ky");
            Properties xgCdata = new Properties();
            xgCdata.setProperty("msgid", msgId);
            xgCdata.setProperty("mtype", String.valueOf(msgType));
            CustomEventTracker.trackEvent(context, "MTA_PUSH_R", xgCdata,appKey);
        } catch (Throwable t) {
            Logger.exceptionIfDebug(t);
        }
    }
}
