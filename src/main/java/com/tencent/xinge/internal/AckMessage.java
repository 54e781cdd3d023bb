/*
 * Acknowledgement message with an empty payload; only its type code and optional session id are
 * sent.
 */
package com.tencent.xinge.internal;

import org.json.JSONObject;

public class AckMessage extends InternalMessage {

	@Override
	protected void writeJson(JSONObject param) {
	}

	@Override
	protected void readJson(JSONObject param) {
	}

	@Override
	public int getType() {
		return ACK;
	}

}
