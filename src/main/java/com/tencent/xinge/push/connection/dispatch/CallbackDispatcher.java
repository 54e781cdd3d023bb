/*
 * Process-wide singleton that owns a background HandlerThread and sends events through
 * StatsServer.report on it. When dispatch is called from another thread, it re-posts the work
 * there. On that thread it reports each event and then calls the callback once with the combined
 * result.
 */
package com.tencent.xinge.push.connection.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.tencent.xinge.event.BaseEvent;
import com.tencent.xinge.event.CustomEvent;
import com.tencent.xinge.server.StatsServer;

import java.util.Collections;
import java.util.List;

/**
 * Sends statistics events to the statistics server on its own thread and reports the outcome to
 * the callback.
 */
public class CallbackDispatcher {

	private static CallbackDispatcher instance;

	private final Handler handler;

	private CallbackDispatcher() {
		HandlerThread thread = new HandlerThread("XPushStats");
		thread.start();
		handler = new Handler(thread.getLooper());
	}

	public static synchronized CallbackDispatcher create(Context context) {
		if (instance == null) {
			// The first call starts the thread; later calls return the same instance.
			instance = new CallbackDispatcher();
		}
		return instance;
	}

	public void dispatch(CustomEvent event, Callback callback) {
		dispatch(Collections.singletonList(event), callback);
	}

	public void dispatch(List events, Callback callback) {
		// Off the handler thread, the work is re-posted as a CallbackTask holding this dispatcher,
		// the events and the callback, and this call returns at once.
		if (Looper.myLooper() != handler.getLooper()) {
			handler.post(new CallbackTask(this, events, callback));
			return;
		}
		boolean sent = true;
		for (Object event : events) {
			// &= keeps looping after a failure, so every event is still reported, but one false
			// makes the whole batch a failure. An empty list counts as success. Elements must be
			// BaseEvents or the cast throws.
			sent &= StatsServer.report(((BaseEvent) event).toJsonString());
		}
		// A null callback just drops the result.
		if (callback != null) {
			if (sent) {
				callback.onSuccess();
			} else {
				callback.onFailure();
			}
		}
	}
}
