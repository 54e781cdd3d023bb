/*
 * Reports custom statistics events through a lazily created CallbackDispatcher. trackEvent sends
 * an event at once. beginTimedEvent stores a start time keyed by the event's EventParams, and
 * endTimedEvent removes that entry and sends the event with its duration in seconds. Every event
 * is stamped with a slot from AppUtils.getDateStamp, and dispatch outcomes go to a callback that
 * ignores them.
 */
package com.tencent.xinge.stats;

import android.content.Context;

import com.tencent.xinge.event.CustomEvent;
import com.tencent.xinge.event.EventParams;
import com.tencent.xinge.push.connection.dispatch.Callback;
import com.tencent.xinge.push.connection.dispatch.CallbackDispatcher;
import com.tencent.xinge.util.AppUtils;
import com.tencent.xinge.util.Logger;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class CustomEventTracker {

	/**
	 * Holds at most maxTimedEvents entries; only an end call whose id and properties give an equal
	 * EventParams finds its start.
	 */
	private static volatile ConcurrentHashMap<EventParams, Long> startTimes = new ConcurrentHashMap<EventParams, Long>();
	private static CallbackDispatcher dispatcher = null;
	private static volatile int maxTimedEvents = 1024;
	private static Callback callback = new NoopCallback();

	public static int getMaxTimedEvents() {
		return maxTimedEvents;
	}

	private static synchronized CallbackDispatcher getDispatcher(Context context) {
		if (dispatcher == null) {
			dispatcher = CallbackDispatcher.create(context);
		}

		return dispatcher;
	}

	public static void trackEvent(Context context, String eventId,
			Properties props) {
		trackEvent(context, eventId, props, null);
	}

	public static void trackEvent(Context context, String eventId,
			Properties props, String token) {
		int slot = getCurrentSlot();
		CustomEvent customEv = new CustomEvent(context, slot, eventId);
		// Cloned so later changes by the caller do not reach the queued event; the timed methods
		// pass props through uncloned.
		customEv.setProperties((Properties) props.clone());
		if (token != null) {
			customEv.setToken(token);
		}

		getDispatcher(context).dispatch(customEv, callback);
	}

	private static int getCurrentSlot() {
		return AppUtils.getDateStamp(null);
	}

	public static void beginTimedEvent(Context context, String eventId,
			Properties props) {
		CustomEvent customEv = new CustomEvent(context,
				getCurrentSlot(), eventId);
		customEv.setProperties(props);
		EventParams ep = customEv.getParams();
		// Check and put happen under one lock so two concurrent begins cannot both pass the
		// duplicate or size test.
		synchronized (startTimes) {
			if (startTimes.containsKey(ep)) {
				if (Logger.isDebug()) {
					Logger.warnIfDebug("Duplicate CustomEvent key: " + ep.toString()
							+ ", trackCustomBeginKVEvent() repeated?");
				}
			} else if (startTimes.size() < getMaxTimedEvents()) {
				startTimes.put(ep, System.currentTimeMillis());
			} else if (Logger.isDebug()) {
				Logger.warnIfDebug("The number of timedEvent exceeds the maximum value "
						+ Integer.toString(getMaxTimedEvents()));
			}
		}
	}

	public static void endTimedEvent(Context context, String eventId,
			Properties props) {
		CustomEvent customEv = new CustomEvent(context,
				getCurrentSlot(), eventId);
		customEv.setProperties(props);
		EventParams ep = customEv.getParams();
		// remove makes each begin report at most once; an end without a matching begin sends
		// nothing.
		Long startTimeVal = startTimes.remove(ep);
		if (startTimeVal != null) {
			long startTime = startTimeVal.longValue();
			long endTime = System.currentTimeMillis();
			// Integer division truncates: 1500 ms gives 1 s, while 400 ms gives 0, which is then
			// raised to 1.
			long duration = (endTime - startTime) / 1000L;
			// report at least one second
			long durationVal = duration == 0L ? 1L : duration;
			customEv.setDuration(durationVal);
			getDispatcher(context).dispatch(customEv, callback);
		}
	}
}
