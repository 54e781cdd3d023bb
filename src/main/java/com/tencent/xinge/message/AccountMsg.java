/*
 * Outbound message of type 0 carrying device identifiers; it is only serialized, and readJson
 * ignores incoming fields.
 */
package com.tencent.xinge.message;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountMsg extends BaseMessage {

	public String androidId;
	public String imei;
	public String mac;

	public AccountMsg(String androidId, String imei, String mac) {
		this.androidId = androidId;
		this.imei = imei;
		this.mac = mac;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	protected void fillJson(JSONObject json) throws JSONException {
		// Each identifier is written only when non-null, so a missing value leaves its key out of
		// the JSON.
		if (imei != null) {
			json.put("ui", imei);
		}

		if (mac != null) {
			json.put("mc", mac);
		}

		if (androidId != null)
			json.put("aid", androidId);
	}

	@Override
	protected void readJson(JSONObject json) {

	}
}
