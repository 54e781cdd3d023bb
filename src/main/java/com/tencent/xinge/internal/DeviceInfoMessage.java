/*
 * Message describing the host app: its key, package name, version name and channel, stored under
 * ky, apn, av and ch.
 */
package com.tencent.xinge.internal;

import android.content.Context;

import com.tencent.xinge.XPushConfig;
import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class DeviceInfoMessage extends InternalMessage {

	/**
	 * Package-private no-argument constructor, so that InternalMessage.parse can create an empty
	 * instance for readJson to fill.
	 */
	DeviceInfoMessage() {

	}

	/**
	 * Use this constructor when sending. It reads every field from the running app's context and
	 * its push configuration.
	 */
	public DeviceInfoMessage(Context context) {
		key = XPushConfig.getAppKey(context);
		packageName = context.getPackageName();
		appVersion = AppUtils.getVersionName(context);
		channel = XPushConfig.getChannel(context);
	}

	@Override
	protected void writeJson(JSONObject param) {
		AppUtils.putJsonValue(param, "apn", packageName);
		AppUtils.putJsonValue(param, "ky", key);
		AppUtils.putJsonValue(param, "av", appVersion);
		AppUtils.putJsonValue(param, "ch", channel);
	}

	@Override
	protected void readJson(JSONObject param) {
		// toString() is called straight on each lookup result, so all four keys must yield
		// non-null values. Any exception here is caught in parse, which then returns null.
		packageName = AppUtils.getJsonValue(param, "apn", null).toString();
		key = AppUtils.getJsonValue(param, "ky", null).toString();
		appVersion = AppUtils.getJsonValue(param, "av", null).toString();
		channel = AppUtils.getJsonValue(param, "ch", null).toString();
	}

	@Override
	public int getType() {
		return DEVICE_INFO;
	}

	public String key = null;
	public String packageName = null;
	public String appVersion = null;
	public String channel = null;
}
