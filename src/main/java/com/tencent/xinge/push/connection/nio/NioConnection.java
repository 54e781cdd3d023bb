/*
 * Keeps one non-blocking TCP connection to the push server, driven by a selector loop that runs on
 * the handler's thread. Other threads never touch the channel directly: connect, write,
 * enable-write and close requests become tasks in pendingTasks, and the selector is woken so run()
 * drains them after each select. Ready keys go to the connect, read and write handlers, which
 * report to the ConnectionListener. Each close sets selectTimeout from a doubling backoff, and
 * when a select times out with no key, run() reconnects.
 */
package com.tencent.xinge.push.connection.nio;

import android.os.Build;

import com.tencent.xinge.XPushConfig;
import com.tencent.xinge.connection.BaseConnection;
import com.tencent.xinge.connection.ConnectionListener;
import com.tencent.xinge.connection.ConnectionManager;
import com.tencent.xinge.util.Logger;
import com.tencent.xinge.common.network.TimeoutPolicy;
import com.tencent.xinge.util.buffer.GrowableBuffer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class NioConnection extends BaseConnection implements Runnable {
	
	/**
	 * Single shared instance, built lazily by getInstance; it stays null if the constructor threw.
	 */
	private static NioConnection instance;
	
	private SelectionKey selectionKey;
	
	private SocketChannel socketChannel;
	
	/**
	 * Starts at 900000 ms (15 minutes) and is doubled by each doClose while retry is allowed.
	 */
	private long retryBackoff = 15 * 60 * 1000L;
	
	/**
	 * Guarded by locking the list itself; any thread may add, but only the selector loop removes.
	 */
	private List pendingTasks = new LinkedList();
	
	/**
	 * Direct staging buffer for a single channel read; it is emptied into packetBuffer after every
	 * read.
	 */
	private ByteBuffer readBuffer = ByteBuffer.allocateDirect(65535);

	/**
	 * Holds bytes across reads so a message split over several reads is parsed only once it is
	 * complete.
	 */
	private GrowableBuffer packetBuffer = new GrowableBuffer(65535);
	
	private Selector selector;
	
	ConnectionListener listener;
	
	private TimeoutPolicy timeoutPolicy;

	/**
	 * Milliseconds passed to select; starts at the timeout policy's value and is later set by
	 * doClose.
	 */
	private long selectTimeout;

	/**
	 * Create a new NioConnection instance
	 * 
	 * @param listener
	 *            the connection listener
	 * @throws IOException
	 *             if errors occurred
	 */
	private NioConnection(ConnectionManager listener) throws IOException {
		// On Android 2.2 and older, prefer IPv4 before any socket is opened.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
			System.setProperty("java.net.preferIPv4Stack", "true");
			System.setProperty("java.net.preferIPv6Addresses", "false");
		}

		selector = Selector.open();
		this.listener = listener;
		this.context = listener.getContext();
		timeoutPolicy = new TimeoutPolicy(context);
		selectTimeout = timeoutPolicy.getTimeout();
		if (Logger.isDebug())Logger.warnIfDebug("selectTimeout:"+selectTimeout);
		// Posts run(), which never returns, so the handler's thread becomes the selector loop;
		// nothing connects until connect() queues a task.
		getHandler().post(this);
	}
	
	/**
	 * Synchronized so concurrent callers build one instance; later calls ignore their listener,
	 * and a failed build leaves null so the next call tries again.
	 */
	public static synchronized NioConnection getInstance(ConnectionManager listener) {
		if (instance == null) {
			try {
				instance = new NioConnection(listener);
			} catch (IOException e) {
				Logger.exceptionIfDebug(e);
			}
		}
		return instance;
	}
	
	/**
	 * Add a task to the pending task queue.
	 * 
	 * @param task
	 *            the task for pending
	 */
	private void enqueueTask(Runnable task) {
		synchronized (pendingTasks) {
			pendingTasks.add(task);
		}
		// Wakes a blocked select so the task runs now rather than after up to selectTimeout ms.
		wakeupSelector();
	}

	private void handleConnect(SelectionKey key) {
		if(key!=null){
			SocketChannel channel = (SocketChannel) key.channel();
			int ops = key.interestOps();
			if (Logger.isDebug())Logger.infoIfDebug("isConnectionPending");
			try {
				// False means the connect is still in progress; the key keeps OP_CONNECT and a
				// later select retries.
				if (!channel.finishConnect()) {
					return;
				}
			} catch (Exception e) {
				// A failed connect is handled as a disconnect, which also sets the retry delay.
				doClose();
				return;
			}
			// A successful connect resets the backoff, so the next drop waits 15 minutes again.
			retryBackoff =  15 * 60 * 1000L;
			// From here the key watches reads only; outgoing data goes through write and doWrite.
			selectionKey.interestOps(SelectionKey.OP_READ);
			if (listener != null) {
				if (Logger.isDebug())Logger.infoIfDebug("OnConnected invoked on socket:" + channel.hashCode() + " for " + ops);
				listener.onConnected(this);
			}
		}
	}

	/**
	 * callback method for read event handling.
	 * 
	 * @param key
	 *            the SelectionKey for the event
	 * @throws IOException
	 *             if failed for IO
	 */
	private void handleRead(SelectionKey key) throws IOException {
		if (Logger.isDebug())Logger.debugIfDebug("######onRead invoked.");
		SocketChannel channel = (SocketChannel) key.channel();
		int bytesRead = channel.read(readBuffer);
		if (Logger.isDebug())Logger.infoIfDebug("read bytes == " + bytesRead);
		// A negative count means the peer closed; the key is stored so doClose has something to
		// cancel.
		if (bytesRead < 0) {
			this.selectionKey = key;
			doClose();
			return;
		}

		((Buffer) readBuffer).flip();
		// After flip the limit equals the bytes just read, e.g. a 100-byte read gives limit 100
		// and position 0.
		int byteCount = this.readBuffer.limit();

		// Makes room, copies at the current write index, then advances it by the same count.
		packetBuffer.ensureWritable(byteCount);
		readBuffer.get(packetBuffer.array(), packetBuffer.getWriteIndex(), byteCount);
		packetBuffer.moveWriteIndex(byteCount);

		((Buffer) readBuffer).clear();

		// Parses as many whole messages as the buffer holds; a null from readMessage stops at an
		// incomplete one.
		while (packetBuffer.isReadable()) {
			if (readMessage(packetBuffer) == null) {
				break;
			}
		}

		// Unparsed bytes are kept for the next read; otherwise the buffer is reset to empty.
		if (packetBuffer.isReadable()) {
			packetBuffer.compact(65535);
		} else {
			packetBuffer.clear();
		}
	}

	/**
	 * Writes the buffers to the channel, closing the connection on failure.
	 * 
	 * @param buffers
	 *            the buffers to write
	 */
	void doWrite(ByteBuffer [] buffers) {
		// Requires a non-null selectionKey, i.e. an open connection.
		SocketChannel channel = (SocketChannel) selectionKey.channel();
		try {
			channel.write(buffers);
		} catch (IOException e) {
			Logger.exceptionIfDebug(e);
			// An IO error while writing is handled as a disconnect.
			doClose();
		}
	}
	
	/**
	 * callback method for write event handling.
	 * 
	 * @param key
	 *            the SelectionKey for the event
	 */
	private void handleWrite(SelectionKey key) {
		if (listener != null)
			listener.onWrite(this);
	}

	/**
	 * close the channel and reset the selection key, then update the retrying
	 * state for the next connect.
	 */
	final void doClose() {
		try {
			if (Logger.isDebug()) Logger.debugIfDebug("doClose");
			// Acts only while a connection exists, so a second call does not report onDisconnected
			// again.
			if(selectionKey!=null){
				selectionKey.cancel();
				// socketChannel is non-null whenever selectionKey is, since doConnect sets both
				// together.
				socketChannel.close();
				socketChannel = null;
				((Buffer) readBuffer).clear();
				selectionKey = null;
				if (null != listener) {
					listener.onDisconnected(this);
				}
			}
		} catch (Exception e) {
			Logger.exceptionIfDebug(e);
		}
		// Example: successive closes give timeouts of 900000, 1800000, 3600000 ms and so on up to
		// 1843200000; the next doubling reaches 3686400000, which exceeds Integer.MAX_VALUE, so
		// the backoff restarts at 900000.
		if(TimeoutPolicy.isRetryAllowed(context)){
			selectTimeout = retryBackoff;
			retryBackoff *= 2L;
			if (retryBackoff >= Integer.MAX_VALUE) {
				retryBackoff =  15 * 60 * 1000L;
			}
		}else{
			// About 24.8 days, so the loop in effect waits for a task wakeup instead of
			// reconnecting on its own.
			selectTimeout = Integer.MAX_VALUE;
		}
	}

	/**
	 * Wake up the selector. For notification of the arrival of new task or
	 * something else.
	 * 
	 * @see Selector
	 */
	private void wakeupSelector() {
		selector.wakeup();
	}

	/**
	 * Process all pending tasks.
	 * 
	 * @see Runnable
	 */
	private void processTasks() {
		while (true) {
			Runnable task;
			// The lock is held only to take one task, so producers are not blocked while it runs
			// and tasks added meanwhile run in the same pass.
			synchronized (pendingTasks) {
				if (pendingTasks.isEmpty()) {
					return;
				}
				task = (Runnable) pendingTasks.remove(0);
			}
			try {
				if (Logger.isDebug())Logger.warnIfDebug("processTasks()...");
				// A failing task is logged and the remaining tasks still run.
				task.run();
			} catch (Throwable ex) {
				Logger.exceptionIfDebug(ex);
			}
		}
	}

	/**
	 * grabbing a connection.
	 */
	final void doConnect() {
		if (Logger.isDebug()) Logger.infoIfDebug("TCPPush Connection on doConnect()...");
		// Don't allow duplicated connecting
		try {
			// An existing channel means a connect is pending or done, so the call does nothing.
			if (socketChannel == null) {
				// Establish new connection
				socketChannel = SocketChannel.open();
				Logger.debugIfDebug("new socketChannel:"+socketChannel);
				socketChannel.configureBlocking(false);
				socketChannel.socket().setKeepAlive(true);
				socketChannel.socket().setTcpNoDelay(true);

				// Registered before connecting so the next select sees the connect completing.
				selectionKey = socketChannel.register(selector, SelectionKey.OP_CONNECT);
				
				String server = XPushConfig.getServerAddress(context);
				// Splits at the last colon, e.g. "host:8080" gives host "host" and port 8080.
				int colon = server.lastIndexOf(':');
				if (Logger.isDebug())Logger.debugIfDebug("connect to " + server);
				socketChannel.connect(new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)))); // non-blocking
			}
		} catch (IOException e) {
			Logger.exception(e);
			// A channel that failed to open or connect is dropped, so a later pass connects anew.
			try {
				if (socketChannel != null) socketChannel.close();
			} catch (IOException ex) {
			}
			// Both fields are cleared together, keeping them consistent for doClose and the
			// reconnect check in run.
			socketChannel = null;
			selectionKey = null;
		}
	}
	
	@Override
	public void setWriteEnabled(boolean enabled) {
		if (Logger.isDebug())Logger.debugIfDebug("enableWriting");
		if (!enabled) {
			return;
		}
		Runnable task = new WritableTask(this);

		// On the loop thread the listener is told at once; from any other thread the notice is
		// queued.
		if (isHandlerThread()) {
			task.run();
		} else {
			enqueueTask(task);
		}
	}
	
	@Override
	public void write(ByteBuffer[] packets) {
		// Channel writes happen only on the loop thread; other callers queue the buffers.
		if (isHandlerThread()) {
			doWrite(packets);
		} else {
			enqueueTask(new WriteTask(this, packets));
		}
	}
	
	@Override
	public boolean isConnected() {
		return selectionKey != null ? ((SocketChannel) selectionKey.channel()).isConnected() : false;
	}
	
	@Override
	public void connect() {
		// Always queued, so the connect runs on the loop thread even when called from it.
		enqueueTask(new ConnectTask(this));
	}
	
	@Override
	public void release() {
		// A close is queued only if a connection exists when this is called.
		if (selectionKey != null)
			enqueueTask(new CloseTask(this));
	}
	
	@Override
	public void run() {
		int num;
		while (true) {
			try {
				long start = System.currentTimeMillis();
				// Returns the number of ready keys, 0 when the timeout ends or a wakeup comes
				// first.
				num = selector.select(selectTimeout);
				long end = System.currentTimeMillis();
				if (Logger.isDebug())Logger.debugIfDebug("Wake up from selector:"+selectTimeout + " " + num +" "+ (end-start));
				// Reconnects only with no connection and a full timeout elapsed; e.g. with 900000
				// ms, a wakeup after 5000 ms does not reconnect.
				if(selectionKey==null && (end-start)>=selectTimeout){doConnect();}
				if (num > 0) {
					for (Iterator iterator = selector.selectedKeys().iterator(); iterator.hasNext();) {
						SelectionKey key = (SelectionKey) iterator.next();
						// Removed so the same key is not handled again after the next select.
						iterator.remove();

						// A key cancelled by an earlier handler in this pass is skipped.
						if (key.isValid()) {
							try {
								if (key.isConnectable()) {
									if (Logger.isDebug())Logger.infoIfDebug("key.isConnectable()");
									handleConnect(key);
								}
								if (key.isReadable()) {
									if (Logger.isDebug())Logger.infoIfDebug("key.isReadable()");
									handleRead(key);
								}
								if (key.isWritable()) {
									if (Logger.isDebug())Logger.infoIfDebug("key.isWritable()");
									handleWrite(key);
								}
							} catch (Throwable ex) {
								Logger.exception(ex);
								// Any error from a handler closes the connection.
								doClose();
							}
						}
					}
				}

				// Queued tasks run once per loop, after the ready keys are handled.
				processTasks();
			} catch (Throwable ex) {
				// Logged and swallowed so the loop keeps running.
				Logger.exception(ex);
			}
		}
	}

}
