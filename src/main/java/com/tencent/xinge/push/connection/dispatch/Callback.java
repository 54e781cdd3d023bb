package com.tencent.xinge.push.connection.dispatch;

/**
 * Callback interface for Dispatcher.
 * 
 */
public interface Callback {
	
	/**
	 * the dispatch task is successful.
	 */
	void onSuccess();

	/**
	 * the dispatch task is failure.
	 */
	void onFailure();
	
}
