/*
 * Start message with an empty payload; only its type code 1 and optional session id are sent.
 */
package com.tencent.xinge.internal;

import org.json.JSONObject;

public class StartMessage extends InternalMessage {

	@Override
	protected void writeJson(JSONObject param) {
	}

	@Override
	protected void readJson(JSONObject param) {
	}

	@Override
	public int getType() {
		return START;
	}
}
