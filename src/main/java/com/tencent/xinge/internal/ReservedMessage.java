/*
 * Message for type code 100 with an empty payload, so only envelope fields are carried.
 */
package com.tencent.xinge.internal;

import org.json.JSONObject;

public class ReservedMessage extends InternalMessage {

	@Override
	protected void writeJson(JSONObject param) {
	}

	@Override
	protected void readJson(JSONObject param) {
	}

	@Override
	public int getType() {
		return RESERVED;
	}
}
