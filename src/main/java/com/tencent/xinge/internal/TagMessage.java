/*
 * Tag message, type code 9, with a tag object, an app package name and a key under the JSON keys
 * tag, apn and ky. readJson stringifies the apn and ky values and casts tag. Both stringified keys
 * must yield non-null values, or the exception makes parse return null.
 */
package com.tencent.xinge.internal;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class TagMessage extends InternalMessage {

	public String getKey() {
		return key;
	}

	@Override
	protected void writeJson(JSONObject param) {
		AppUtils.putJsonValue(param, "tag", tag);
		AppUtils.putJsonValue(param, "apn", apn);
		AppUtils.putJsonValue(param, "ky", key);
	}

	public JSONObject getTag() {
		return tag;
	}

	@Override
	protected void readJson(JSONObject param) {
		apn = AppUtils.getJsonValue(param, "apn", null).toString();
		tag = (JSONObject) AppUtils.getJsonValue(param, "tag", null);
		key = AppUtils.getJsonValue(param, "ky", null).toString();
	}

	@Override
	public int getType() {
		return TAG;
	}

	public String getApn() {
		return apn;
	}

	private String apn = null;
	private JSONObject tag = null;
	private String key = null;
}
