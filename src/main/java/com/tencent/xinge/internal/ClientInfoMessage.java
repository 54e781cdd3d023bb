/*
 * Device-identity message whose four public fields map to the short keys dt, ui, mc and ai.
 * writeJson omits any null field. readJson leaves a field untouched when its key is absent, so a
 * round trip keeps unset fields null.
 */
package com.tencent.xinge.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfoMessage extends InternalMessage {
	public String token;
	public String imei;
	public String mac;
	public String androidId;

	@Override
	protected void writeJson(JSONObject param) throws JSONException {
		if (token != null) {
			param.put("dt", token);
		}
		if (imei != null) {
			param.put("ui", imei);
		}
		if (mac != null) {
			param.put("mc", mac);
		}
		if (androidId != null) {
			param.put("ai", androidId);
		}
	}

	@Override
	protected void readJson(JSONObject param) throws JSONException {
		if (param.has("dt")) {
			token = param.getString("dt");
		}
		if (param.has("ui")) {
			imei = param.getString("ui");
		}
		if (param.has("mc")) {
			mac = param.getString("mc");
		}
		if (param.has("ai")) {
			androidId = param.getString("ai");
		}
	}

	@Override
	public int getType() {
		return CLIENT_INFO;
	}

}
