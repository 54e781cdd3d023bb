/*
 * Defers one dispatch: when run, on whatever thread executes it, passes the stored items and
 * callback to the dispatcher's dispatch method.
 */
package com.tencent.xinge.push.connection.dispatch;

import java.util.List;

/**
 * for the specific Callback to dispatch task.
 * 
 */
class CallbackTask implements Runnable {
	
	final CallbackDispatcher dispatcher;
	
	private final List items;
	
	private final Callback callback;
	
	CallbackTask(CallbackDispatcher dispatcher, List items, Callback callback) {
		this.dispatcher = dispatcher;
		this.items = items;
		this.callback = callback;
	}

	@Override
	public void run() {
		dispatcher.dispatch(items, callback);
	}
	
}
