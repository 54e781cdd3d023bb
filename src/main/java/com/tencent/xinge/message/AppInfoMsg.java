/*
 * Message of type 4 carrying key, apn, appVersion and channel, written under and read back from
 * the JSON keys ky, apn, av and ch.
 */
package com.tencent.xinge.message;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class AppInfoMsg extends BaseMessage {

	private String key;
	private String apn;
	private String appVersion;
	private String channel;

	public AppInfoMsg() {
		super();
		key = null;
		apn = null;
		appVersion = null;
		channel = null;
	}

	public AppInfoMsg(String key, String apn, String appVersion, String channel) {
		super();
		this.key = key;
		this.apn = apn;
		this.appVersion = appVersion;
		this.channel = channel;
	}

	@Override
	public int getType() {
		return 4;
	}

	@Override
	protected void fillJson(JSONObject json) {
		AppUtils.putJsonValue(json, "ky", key);
		AppUtils.putJsonValue(json, "apn", apn);
		AppUtils.putJsonValue(json, "av", appVersion);
		AppUtils.putJsonValue(json, "ch", channel);
	}

	@Override
	protected void readJson(JSONObject json) {
		// Each field falls back to null when its key is missing; the casts expect string values,
		// so another JSON type throws ClassCastException.
		key = (String) AppUtils.getJsonValue(json, "ky", null);
		apn = (String) AppUtils.getJsonValue(json, "apn", null);
		appVersion = (String) AppUtils.getJsonValue(json, "av", null);
		channel = (String) AppUtils.getJsonValue(json, "ch", null);
	}
}
