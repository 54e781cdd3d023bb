/*
 * Result decoded for type 3 that carries only a status.
 */
package com.tencent.xinge.message;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultMsg extends BaseMessage {

	public int status;

	public ResultMsg() {
		// Stays -1 when the frame has no st field.
		status = -1;
	}

	@Override
	public int getType() {
		return 3;
	}

	@Override
	protected void fillJson(JSONObject json) {
	}

	@Override
	protected void readJson(JSONObject json) throws JSONException {
		if (json.has("st")) {
			status = json.getInt("st");
		}
	}
}
