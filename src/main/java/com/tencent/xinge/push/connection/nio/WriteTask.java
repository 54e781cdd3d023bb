/*
 * Carries buffers to write so that doWrite runs on the thread executing the task, not on the
 * caller's thread.
 */
package com.tencent.xinge.push.connection.nio;

import java.nio.ByteBuffer;

/**
 * handle a write event task.
 * 
 */
class WriteTask implements Runnable {
	
	final NioConnection connection;
	
	private final ByteBuffer [] buffers;
	
	WriteTask(NioConnection connection, ByteBuffer [] buffers) {
		this.connection = connection;
		this.buffers = buffers;
	}
	
	@Override
	public void run() {
		connection.doWrite(buffers);
	}
	
}
