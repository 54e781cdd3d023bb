/*
 * Acknowledgement for tag operations, type code 11, with the same tag, apn and ky payload as the
 * other tag messages. readJson calls toString on the apn and ky lookups, so both keys must yield
 * non-null values. The tag value is cast to JSONObject instead. Any failure makes parse return
 * null.
 */
package com.tencent.xinge.internal;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class TagAckMessage extends InternalMessage {
	private String apn = null;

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
		return TAG_ACK;
	}

	public String getApn() {
		return apn;
	}

	private JSONObject tag = null;
	private String key = null;
}
