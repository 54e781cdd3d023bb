/*
 * Message of type 23 whose tag object, apn and key are set through setters and written under tag,
 * apn and ky; readJson reads the same keys back.
 */
package com.tencent.xinge.message;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class DelTagMsg extends BaseMessage {

	private JSONObject tag;
	private String apn;
	private String key;

	public DelTagMsg() {
		tag = null;
		apn = null;
		key = null;
	}

	@Override
	public int getType() {
		return 23;
	}

	public void setKey(String key) {
		this.key = key;
	}

	@Override
	protected void fillJson(JSONObject json) {
		// Fields still null from the constructor are passed to AppUtils.putJsonValue as null, so
		// whether their keys appear depends on that helper.
		AppUtils.putJsonValue(json, "tag", tag);
		AppUtils.putJsonValue(json, "apn", apn);
		AppUtils.putJsonValue(json, "ky", key);
	}

	public void setApn(String apn) {
		this.apn = apn;
	}

	@Override
	protected void readJson(JSONObject json) {
		apn = (String) AppUtils.getJsonValue(json, "apn", null);
		tag = (JSONObject) AppUtils.getJsonValue(json, "tag", null);
		key = (String) AppUtils.getJsonValue(json, "ky", null);
	}

	public void setTag(JSONObject tag) {
		this.tag = tag;
	}
}
