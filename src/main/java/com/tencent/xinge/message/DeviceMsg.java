/*
 * Outbound message of type 2 carrying deviceToken, tpnsToken and the fixed SDK version string
 * under dt, tn and sv; incoming fields are ignored.
 */
package com.tencent.xinge.message;

import com.tencent.xinge.util.AppUtils;

import org.json.JSONObject;

public class DeviceMsg extends BaseMessage {

	private String deviceToken;
	private String tpnsToken;
	private String sdkVersion;

	public DeviceMsg() {
		tpnsToken = null;
		// deviceToken is not set here and stays null until setDeviceToken is called.
		sdkVersion = "1.1.4";
	}

	@Override
	public int getType() {
		return 2;
	}

	public void setTpnsToken(String tpnsToken) {
		this.tpnsToken = tpnsToken;
	}

	@Override
	protected void fillJson(JSONObject json) {
		AppUtils.putJsonValue(json, "dt", deviceToken);
		AppUtils.putJsonValue(json, "tn", tpnsToken);
		AppUtils.putJsonValue(json, "sv", sdkVersion);
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	@Override
	protected void readJson(JSONObject json) {
	}
}
