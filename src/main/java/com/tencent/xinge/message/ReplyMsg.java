/*
 * Reply decoded for type 1, holding a device token and status.
 */
package com.tencent.xinge.message;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyMsg extends BaseMessage {

	public String deviceToken;
	public int status;

	public ReplyMsg() {
		// -1 marks a reply without an st field; deviceToken likewise stays null without dt.
		status = -1;
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	protected void fillJson(JSONObject json) {
	}

	@Override
	protected void readJson(JSONObject json) throws JSONException {
		if (json.has("dt")) {
			deviceToken = json.getString("dt");
		}

		if (json.has("st")) {
			status = json.getInt("st");
		}
	}
}
