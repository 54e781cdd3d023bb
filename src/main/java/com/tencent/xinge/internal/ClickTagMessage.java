/*
 * Message carrying a tag JSON object, an app package name and a key, stored under the JSON keys
 * tag, apn and ky. readJson casts each value it reads. If a value has a different JSON type, the
 * cast throws ClassCastException. InternalMessage.parse catches that exception and returns null
 * for the whole message.
 */
package com.tencent.xinge.internal;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class ClickTagMessage extends InternalMessage {

	public ClickTagMessage() {
	}

	public String getKey() {
		return key;
	}

	@Override
	protected void writeJson(JSONObject param) {
		AppUtils.putJsonValue(param, "tag", tag);
		AppUtils.putJsonValue(param, "apn", apn);
		AppUtils.putJsonValue(param, "ky", key);
	}

	public String getApn() {
		return apn;
	}

	@Override
	protected void readJson(JSONObject param) {
		apn = (String) AppUtils.getJsonValue(param, "apn", null);
		tag = (JSONObject) AppUtils.getJsonValue(param, "tag", null);
		key = (String) AppUtils.getJsonValue(param, "ky", null);
	}

	public JSONObject getTag() {
		return tag;
	}

	@Override
	public int getType() {
		return CLICK_TAG;
	}

	private JSONObject tag = null;
	private String apn = null;
	private String key = null;
}
