package com.tencent.xinge.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is optional. Null fields are left out on write, and absent keys leave the field
 * unchanged on read.
 */
public class ClientInfoMessage extends InternalMessage {
	public String deviceType;
	public String userId;
	public String model;
	public String appId;

	@Override
	protected void writeJson(JSONObject param) throws JSONException {
		if (deviceType != null) {
			param.put("dt", deviceType);
		}
		if (userId != null) {
			param.put("ui", userId);
		}
		if (model != null) {
			param.put("mc", model);
		}
		if (appId != null) {
			param.put("ai", appId);
		}
	}

	@Override
	protected void readJson(JSONObject param) throws JSONException {
		if (param.has("dt")) {
			deviceType = param.getString("dt");
		}
		if (param.has("ui")) {
			userId = param.getString("ui");
		}
		if (param.has("mc")) {
			model = param.getString("mc");
		}
		if (param.has("ai")) {
			appId = param.getString("ai");
		}
	}

	@Override
	public int getType() {
		return CLIENT_INFO;
	}

}
