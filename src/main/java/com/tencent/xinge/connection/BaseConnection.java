/*
 * Base for push connections. Subclasses supply connecting, writing and the write toggle. Shared
 * static helpers decode incoming messages from a receive buffer and give all connections one
 * lazily started background handler thread.
 */
package com.tencent.xinge.connection;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.xinge.util.buffer.GrowableBuffer;
import com.tencent.xinge.dispatch.EventDispatcher;
import com.tencent.xinge.message.BaseMessage;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class BaseConnection {
	protected static Handler handler;
	protected Context context;

	public abstract void write(ByteBuffer[] buffers);

	public abstract boolean isConnected();

	public abstract void connect();

	public void release() {
	}

	public abstract void setWriteEnabled(boolean enabled);

	/**
	 * Returns null when the buffer holds no complete message; the read index is then restored so
	 * the partial bytes are decoded again once more data arrives.
	 */
	protected static BaseMessage readMessage(GrowableBuffer recvBuffer)
			throws IOException {
		int offset = recvBuffer.getReadIndex();
		BaseMessage msg = BaseMessage.decode(recvBuffer);
		if (msg == null) {
			// Incomplete message: rewind so it can be read again later
			recvBuffer.setReadIndex(offset);
		} else {
			EventDispatcher.dispatchMessage(msg);
		}
		return msg;
	}

	protected static boolean isHandlerThread() {
		Thread ct = Thread.currentThread();
		Thread ht = getHandler().getLooper().getThread();
		return ct.getId() == ht.getId();
	}

	/**
	 * synchronized so that concurrent first calls start only one thread; the static handler is
	 * shared by every subclass.
	 */
	protected static synchronized Handler getHandler() {
		if (handler == null) {
			HandlerThread thread = new HandlerThread("PushConnection");
			thread.start();
			handler = new Handler(thread.getLooper());
		}
		return handler;
	}
}
