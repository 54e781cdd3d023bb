/*
 * Callback that ignores both success and failure.
 */
package com.tencent.xinge.stats;

import com.tencent.xinge.push.connection.dispatch.Callback;

class NoopCallback implements Callback {
	@Override
	public void onSuccess() {

	}

	@Override
	public void onFailure() {

	}
}
