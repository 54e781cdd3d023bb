/*
 * Queued close request that runs the connection's doClose on the thread executing the task.
 */
package com.tencent.xinge.push.connection.nio;

/**
 * handle a close event task.
 * 
 */
class CloseTask implements Runnable {
	
	final NioConnection connection;
	
	CloseTask(NioConnection connection) {
		this.connection = connection;
	}
	
	@Override
	public void run() {
		connection.doClose();
	}
	
}
