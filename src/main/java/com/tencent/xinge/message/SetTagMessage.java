/*
 * Outgoing request with type code 20 that carries an app package name, a tag object and a key
 * under apn, tag and ky. fillJson skips null fields. readJson does nothing, so values come only
 * from the constructor.
 */
package com.tencent.xinge.message;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTagMessage extends BaseMessage {

	private String apn = null;
	private JSONObject tag = null;
	private String key = null;

	public SetTagMessage(String apn, JSONObject tag, String key) {
		this.apn = apn;
		this.tag = tag;
		this.key = key;
	}

	@Override
	public int getType() {
		return 20;
	}

	@Override
	protected void fillJson(JSONObject param) throws JSONException {
		if (apn != null) {
			param.put("apn", apn);
		}
		if (tag != null) {
			param.put("tag", tag);
		}
		if (key != null) {
			param.put("ky", key);
		}
	}

	@Override
	protected void readJson(JSONObject param) {
	}
}
