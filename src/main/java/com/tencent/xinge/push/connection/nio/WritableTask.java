/*
 * Queued notice telling the connection's listener, when one is set, that it may write now.
 */
package com.tencent.xinge.push.connection.nio;

/**
 * a writable task.
 * 
 */
class WritableTask implements Runnable {
	
	final NioConnection connection;
	
	WritableTask(NioConnection connection) {
		this.connection = connection;
	}
	
	@Override
	public void run() {
		if (connection.listener != null)
			connection.listener.onWrite(connection);
	}
	
}
