/*
 * Message for type code 10 that carries a tag object, an app package name and a key under the JSON
 * keys tag, apn and ky. Its fields are private and can only be set by readJson. readJson casts
 * each value it reads, so a value of the wrong JSON type throws, and parse then returns null.
 */
package com.tencent.xinge.internal;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class ShowTagMessage extends InternalMessage {


	public ShowTagMessage() {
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
		return SHOW_TAG;
	}

	private JSONObject tag = null;
	private String apn = null;
	private String key = null;
}
