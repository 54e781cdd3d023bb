/*
 * Answers network questions for the push connection from ConnectivityManager and supplies its
 * fixed timings. The static checks work with any context, while the instance methods use the
 * application context kept at construction. The heartbeat interval and the timeout both return the
 * same five-minute constant.
 */
package com.tencent.xinge.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.xinge.util.PreferenceUtils;

/**
 * Network state and the timings of the push connection: the heartbeat interval and the selector
 * timeout (also the idle time before a reconnect).
 */
public class TimeoutPolicy {

	/**
	 * 5 * 60 * 1000 = 300000 ms.
	 */
	private static final long HEARTBEAT_INTERVAL = 5 * 60 * 1000L;

	private final Context context;

	public TimeoutPolicy(Context context) {
		// Keeping the application context avoids holding an activity or service beyond its
		// lifetime.
		this.context = context.getApplicationContext();
	}

	private static NetworkInfo getActiveNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager counts as no network.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info != null && info.isConnected();
	}

	public static boolean isRetryAllowed(Context context) {
		// Retrying depends only on having a connected network.
		return isNetworkAvailable(context);
	}

	public boolean isWapNetwork() {
		NetworkInfo info = getActiveNetwork(context);
		// Only a mobile network's extra info (its APN name) is checked, so Wi-Fi and other network
		// types are never WAP.
		String apn = info == null || info.getType() != ConnectivityManager.TYPE_MOBILE ? null : info.getExtraInfo();
		// This is a case-insensitive substring match, so an APN such as "internet.WAP" matches.
		return apn != null && apn.toLowerCase().contains("wap");
	}

	public long getHeartbeatInterval() {
		return HEARTBEAT_INTERVAL;
	}

	public long getTimeout() {
		return HEARTBEAT_INTERVAL;
	}

	/** The app key that PushServiceConnection keeps for the service. */
	public String getTpnsToken() {
		return PreferenceUtils.getString(context, "appkey", null);
	}
}
