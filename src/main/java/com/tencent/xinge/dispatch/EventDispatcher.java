/*
 * Routes push events to their handlers. An incoming Intent is parsed into an InternalMessage and
 * switched on its type. Service-level events go to the running PushService instance.
 * Notifications, link secrets and client info are handled directly against the Context, so they do
 * not depend on the service being initialized. Outbound BaseMessage objects take a separate path,
 * also into PushService, and both paths check isInitialized() before calling getInstance().
 */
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
		// An intent that fromIntent cannot turn into a message yields null and is dropped without
		// logging.
		if (msg != null) {
			dispatchEvent(context, msg);
		}
	}

	private static void dispatchEvent(Context context, InternalMessage msg) {
		if (Logger.isDebug())
			Logger.debugIfDebug("Dispatch internal event:" + msg.getClass().getName()
					+ ", event:" + msg.serialize());

		// Read once before the switch, so every service-bound case sees the same state; when it is
		// false those events are discarded and logged only in debug builds.
		boolean initialized = PushService.isInitialized();
		switch (msg.getType()) {
		// events handled by the running push service
		case InternalMessage.START:
		case InternalMessage.DEVICE_INFO:
		case InternalMessage.NOOP:
		case InternalMessage.ACK:
		case InternalMessage.CLICK_TAG:
		case InternalMessage.TAG:
		case InternalMessage.SHOW_TAG:
		case InternalMessage.TAG_ACK:
			if (initialized) {
				PushService.getInstance().dispatchInternalMsg(msg);
			} else if (Logger.isDebug()) {
				Logger.warnIfDebug("XPush Service has stoped.");
			}
			break;
		case InternalMessage.NOTIFICATION:
			// The casts in these cases rely on fromIntent producing the subclass that matches the
			// type; a mismatch throws ClassCastException.
			NotificationMessage nm = (NotificationMessage) msg;
			NotificationHelper.handleReceiveMessage(context, nm);
			break;
		case InternalMessage.LINK:
			PushServiceConnection.saveSecret(context,
					((LinkMessage) msg).link);
			break;
		case InternalMessage.CLIENT_INFO:
			ClientInfoMessage clientInfoMsg = (ClientInfoMessage) msg;
			DeviceToken.savePrefs(context, DeviceToken.create(clientInfoMsg.token,
					clientInfoMsg.imei, clientInfoMsg.mac,
					clientInfoMsg.androidId));
			break;
		case InternalMessage.RESERVED:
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

		// Unlike intent events, external messages are dropped with no log at all while the service
		// is not initialized.
		if (PushService.isInitialized()) {
			PushService.getInstance().dispatchExternalMsg(msg);
		}
	}
}
