package com.tencent.xinge.dispatch;

import android.content.Context;
import android.content.Intent;

import com.tencent.xinge.message.BaseMessage;
import com.tencent.xinge.internal.ClientInfoMessage;
import com.tencent.xinge.internal.InternalMessage;
import com.tencent.xinge.internal.LinkMessage;
import com.tencent.xinge.internal.NotificationMessage;
import com.tencent.xinge.service.DeviceToken;
import com.tencent.xinge.service.PushService;
import com.tencent.xinge.service.PushServiceConnection;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.util.NotificationHelper;

public class EventDispatcher {

	public static void dispatchIntent(Context context, Intent intent) {
		InternalMessage msg = InternalMessage.fromIntent(intent);
		if (msg != null) {
			dispatchEvent(context, msg);
		}
	}

	private static void dispatchEvent(Context context, InternalMessage msg) {
		if (Logger.isDebug())
			Logger.debugIfDebug("Dispatch internal event:" + msg.getClass().getName()
					+ ", event:" + msg.serialize());

		boolean initialized = PushService.isInitialized();
		switch (msg.getType()) {
		// events handled by the running push service
		case 1:
		case 2:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			if (initialized) {
				PushService.getInstance().dispatchInternalMsg(msg);
			} else if (Logger.isDebug()) {
				Logger.warnIfDebug("XPush Service has stoped.");
			}
			break;
		case 4:
			NotificationMessage nm = (NotificationMessage) msg;
			NotificationHelper.handleReceiveMessage(context, nm);
			break;
		case 3:
			PushServiceConnection.saveSecret(context,
					((LinkMessage) msg).link);
			break;
		case 6:
			ClientInfoMessage clientInfoMsg = (ClientInfoMessage) msg;
			DeviceToken.savePrefs(context, DeviceToken.create(clientInfoMsg.deviceType,
					clientInfoMsg.userId, clientInfoMsg.model,
					clientInfoMsg.appId));
			break;
		case 100:
			break;
		default:
			if (Logger.isDebug()) {
				Logger.errorIfDebug("Invalid type:" + msg.getType());
			}

			break;
		}
	}

	public static void dispatchMessage(BaseMessage msg) {
		if (Logger.isDebug()) {
			Logger.debugIfDebug("Dispatch external msg:" + msg.getClass().getName());
		}

		if (PushService.isInitialized()) {
			PushService.getInstance().dispatchExternalMsg(msg);
		}
	}
}
