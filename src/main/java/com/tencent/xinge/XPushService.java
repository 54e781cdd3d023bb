/*
 * Android service whose lifetime brackets the push connection. onCreate initializes PushService,
 * onDestroy stops it, and each start intent is passed to EventDispatcher.
 */
package com.tencent.xinge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.xinge.dispatch.EventDispatcher;
import com.tencent.xinge.service.PushService;

/** Hosts the push connection and takes the internal commands sent to it by intent. */
public class XPushService extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		PushService.initialize(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky service can be restarted with a null intent, which has nothing to dispatch.
		if (intent != null) {
			EventDispatcher.dispatchIntent(this, intent);
		}
		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		PushService.stop();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
