/*
 * Sends the push process's commands and results out as intents: starting and stopping
 * XPushService, forwarding a received message to the app it belongs to, and broadcasting the
 * device token and registration data. Every method first passes the context to
 * AppUtils.checkContext and does nothing when it is null. The message classes build the intents;
 * these methods only set a target class or package on some of them before sending.
 */
package com.tencent.xinge.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.xinge.XPushService;
import com.tencent.xinge.internal.AckMessage;
import com.tencent.xinge.internal.ClientInfoMessage;
import com.tencent.xinge.internal.DeviceInfoMessage;
import com.tencent.xinge.internal.LinkMessage;
import com.tencent.xinge.internal.NotificationMessage;
import com.tencent.xinge.internal.ReservedMessage;
import com.tencent.xinge.internal.StartMessage;
import com.tencent.xinge.message.ReceivedMessage;
import com.tencent.xinge.service.DeviceToken;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHelper {

    public static void startPushService(Context context) {
        if (AppUtils.checkContext(context, "PushHelper.startPushService()..."))
            return;

        // Built from a ReservedMessage and aimed at XPushService by class, so it is delivered to
        // this app's own service.
        Intent intent = new ReservedMessage().toIntent();
        intent.setClass(context, XPushService.class);
        context.startService(intent);
    }

    public static void forwardPushMessage(Context context, ReceivedMessage message, int msgType) {
        if (AppUtils.checkContext(context, "PushHelper.showNotification()..."))
            return;

        // msgType becomes the messageType that NotificationHelper.handleReceiveMessage switches
        // on: 1 for a broadcast to the app and 2 for a notification.
        NotificationMessage recv = new NotificationMessage();

        recv.message = message.message;
        recv.extra = message.key;
        recv.messageType = msgType;

        try {
            JSONObject json = new JSONObject(recv.message);

            Intent sdkIntent = recv.toIntent();
            // The target package is the apn field of the message JSON; a malformed message, or one
            // without apn, is dropped without any log.
            sdkIntent.setPackage(json.getString("apn"));
            if (Logger.isDebug())
                Logger.debugIfDebug("sendMessageToSdk intent:" + sdkIntent);
            context.sendBroadcast(sdkIntent, null);
        } catch (JSONException e) {
        }
    }

    public static void broadcastDeviceToken(Context context, DeviceToken token) {
        if (AppUtils.checkContext(context, "PushHelper.broadcastDeviceToken()..."))
            return;
        ClientInfoMessage clientInfo = new ClientInfoMessage();
        clientInfo.androidId = token.getAndroidId();
        clientInfo.token = token.getToken();
        clientInfo.imei = token.getImei();
        clientInfo.mac = token.getMac();
        context.sendBroadcast(clientInfo.toIntent(), null);
    }

    public static void sendBackgroundLocation(Context context, String pack) {
        if (AppUtils.checkContext(context, "PushHelper.sendBackgroundServiceLocation()..."))
            return;

        // Sends this app's own package name, wrapped in a LinkMessage, to the app named by pack.
        Intent backSvcIntent = new LinkMessage(context.getPackageName()).toIntent();
        backSvcIntent.setPackage(pack);
        context.sendBroadcast(backSvcIntent, null);
    }

    public static void startPushServiceWithNetworkChange(Context context) {
        if (AppUtils.checkContext(context, "PushHelper.startPushServiceWithNetworkStatusChange()..."))
            return;

        Intent intent = new AckMessage().toIntent();
        intent.setClass(context, XPushService.class);
        context.startService(intent);
    }

    public static void sendDeviceTokenToApp(Context context, DeviceToken token) {
        if (AppUtils.checkContext(context, "PushHelper.sendDeviceTokenToApp()..."))
            return;

        Intent deviceTokenIntent = new Intent("com.tencent.xinge.push.action.GET_DEVICE_TOKEN");
        deviceTokenIntent.putExtra("XINGE_DEVICE_TOKEN", token.getToken());
        deviceTokenIntent.putExtra("XINGE_DEVICE_IMEI", token.getImei());
        deviceTokenIntent.putExtra("XINGE_DEVICE_MAC", token.getMac());
        deviceTokenIntent.putExtra("XINGE_DEVICE_ANDROID_ID", token.getAndroidId());
        // Limited to this app's own package, while broadcastDeviceToken sends whatever
        // ClientInfoMessage.toIntent builds, with no package set in that method.
        deviceTokenIntent.setPackage(context.getPackageName());
        context.sendBroadcast(deviceTokenIntent,null);
    }

    public static void stopPushService(Context context) {
        if (AppUtils.checkContext(context, "PushHelper.stopPushService()..."))
            return;
        Intent i = new StartMessage().toIntent();
        i.setClass(context, XPushService.class);
        // stopService identifies the service by its component, so the StartMessage contents do not
        // affect which service is stopped.
        context.stopService(i);
    }

    public static void registerApplication(Context context) {
        if (AppUtils.checkContext(context, "PushHelper.registerApplication()..."))
            return;
        Intent statIntent = new DeviceInfoMessage(context).toIntent();
        // Broadcasts the DeviceInfoMessage built from this context; no package or permission is
        // set here.
        context.sendBroadcast(statIntent,null);
    }
}
