/*
 * Keep-alive message; type 1000 makes encode emit the single heartbeat byte, so its JSON hooks
 * stay empty.
 */
package com.tencent.xinge.message;

import org.json.JSONObject;

public class HeartbeatMsg extends BaseMessage {

	public HeartbeatMsg() {
	}

	@Override
	public int getType() {
		return 1000;
	}

	@Override
	protected void fillJson(JSONObject json) {
	}

	@Override
	protected void readJson(JSONObject json) {
	}
}
