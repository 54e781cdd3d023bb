/*
 * Message carrying one link string under key l. readJson uses getString, so a payload without l
 * throws and parse returns null.
 */
package com.tencent.xinge.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkMessage extends InternalMessage {

	public LinkMessage() {

	}

	public LinkMessage(String link) {
		this.link = link;
	}

	@Override
	protected void writeJson(JSONObject param) throws JSONException {
		param.put("l", link);
	}

	@Override
	protected void readJson(JSONObject param) throws JSONException {
		link = param.getString("l");
	}

	@Override
	public int getType() {
		return LINK;
	}

	public String link;
}
