/*
 * Routes broadcasts: a connectivity change goes to PushHelper.startPushServiceWithNetworkChange,
 * and every other action is handed unchanged to EventDispatcher with the same context.
 */
package com.tencent.xinge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.tencent.xinge.dispatch.EventDispatcher;
import com.tencent.xinge.util.PushHelper;

/** Receives the internal push broadcasts and the connectivity changes. */
public class XPushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			PushHelper.startPushServiceWithNetworkChange(context);
		} else {
			EventDispatcher.dispatchIntent(context, intent);
		}
	}
}
