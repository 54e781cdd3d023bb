/*
 * Placeholder of type -1 that BaseMessage.decode returns, as one shared instance, for unsupported
 * types and unparsable JSON.
 */
package com.tencent.xinge.message;

import org.json.JSONObject;

class UnknownMsg extends BaseMessage {

	public UnknownMsg() {
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	protected void fillJson(JSONObject json) {
	}

	@Override
	protected void readJson(JSONObject json) {
	}
}
