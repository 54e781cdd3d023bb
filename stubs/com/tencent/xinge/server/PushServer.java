// Stand-in for the push server: speaks the frame format of message/BaseMessage with the push client.
package com.tencent.xinge.server;

import com.tencent.xinge.codec.Rc4Cipher;
import com.tencent.xinge.util.CodecUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client frames: 0x01 heartbeat, or 0x04, 2-byte length, JSON encrypted with the client's key.
 * Server frames: 0x01 heartbeat, or 0x04, 2-byte length, JSON encrypted with the server's key.
 * Operator input, one line each: "n title|content" pushes a notification, "m title|content" a message.
 */
public class PushServer implements Runnable {
	private static final Rc4Cipher CLIENT_KEY = new Rc4Cipher("YOUR_OUTGOING_MESSAGE_KEY");
	private static final Rc4Cipher SERVER_KEY = new Rc4Cipher("YOUR_INCOMING_MESSAGE_KEY");

	/** Every message read from the devices, in order, each once it has been handled. */
	public final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<JSONObject>();
	private final ServerSocket server;
	private final List<Device> devices = new CopyOnWriteArrayList<Device>();
	/** device token -> (package name -> app key), from the app registrations (type 4); kept across connections. */
	private final Map<String, Map<String, String>> appsByToken = new ConcurrentHashMap<String, Map<String, String>>();
	private long nextMsgId = System.currentTimeMillis();

	private static class Device {
		final DataOutputStream out;
		/** The token assigned at account registration (type 0) or named by a login (type 2). */
		volatile String token;

		Device(Socket socket) throws IOException {
			out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		}

		synchronized void send(JSONObject json) throws IOException {
			byte[] data = SERVER_KEY.crypt(json.toString().getBytes("UTF-8"));
			out.writeByte(4);
			out.writeShort(data.length);
			out.write(data);
			out.flush();
		}

		synchronized void heartbeat() throws IOException {
			out.writeByte(1);
			out.flush();
		}
	}

	public PushServer(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this, "PushServer");
		t.setDaemon(true);
		t.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public void close() throws IOException {
		server.close();
	}

	@Override
	public void run() {
		while (!server.isClosed()) {
			try {
				final Socket socket = server.accept();
				new Thread(new Runnable() {
					public void run() {
						serve(socket);
					}
				}, "PushServer-device").start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void serve(Socket socket) {
		Device device = null;
		try {
			device = new Device(socket);
			devices.add(device);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				int header = in.readUnsignedByte();
				if (header == 1) {
					device.heartbeat();
					continue;
				}
				byte[] data = new byte[in.readUnsignedShort()];
				in.readFully(data);
				if ((header & 4) != 0) {
					data = CLIENT_KEY.decrypt(data);
				}
				JSONObject msg = new JSONObject(new String(data, "UTF-8"));
				System.out.println("< " + msg);
				switch (msg.getInt("t")) {
				case 0: // account: register the device
					String token = CodecUtils.digest("SHA1", msg.optString("aid") + msg.optString("ui") + msg.optString("mc"));
					device.token = token;
					device.send(new JSONObject().put("t", 1).put("st", 0).put("dt", token));
					break;
				case 2: // device login
					device.token = msg.getString("dt");
					device.send(new JSONObject().put("t", 3).put("st", 0));
					break;
				case 4: // app registration
					appsOf(device.token).put(msg.getString("apn"), msg.optString("ky"));
					break;
				default: // 22 ack, 20/23/24/25 tags: printed only
					break;
				}
				received.add(msg);
			}
		} catch (IOException e) {
			System.out.println("device gone: " + e);
		} catch (JSONException e) {
			System.out.println("bad frame: " + e);
		} finally {
			devices.remove(device);
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	private Map<String, String> appsOf(String token) {
		return appsByToken.computeIfAbsent(token, t -> new ConcurrentHashMap<String, String>());
	}

	/**
	 * Pushes to every app registered under the tokens of the connected devices; mtype 1 message, 2 notification.
	 * Returns the number of apps it was sent to.
	 */
	public synchronized int push(int mtype, String title, String content) throws JSONException {
		int sent = 0;
		String msgId = String.valueOf(nextMsgId++);
		for (Device device : devices) {
			if (device.token == null) {
				continue;
			}
			for (Map.Entry<String, String> app : appsOf(device.token).entrySet()) {
				JSONObject msg = new JSONObject().put("msgid", msgId).put("mtype", mtype)
						.put("apn", app.getKey()).put("ky", app.getValue())
						.put("title", title).put("content", content)
						.put("action", new JSONObject().put("action_type", 1));
				try {
					device.send(new JSONObject().put("t", 21).put("seq", msgId).put("msg", msg));
					sent++;
				} catch (IOException e) {
					System.out.println("send failed: " + e);
				}
			}
		}
		return sent;
	}

	public static void main(String[] args) throws Exception {
		PushServer server = new PushServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Push server on 127.0.0.1:" + server.getPort()
				+ ". Type \"n title|content\" (notification) or \"m title|content\" (message).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			int bar = line.indexOf('|');
			if (line.length() < 2 || bar < 0 || "nm".indexOf(line.charAt(0)) < 0) {
				System.out.println("? n title|content  or  m title|content");
				continue;
			}
			int n = server.push(line.charAt(0) == 'n' ? 2 : 1, line.substring(1, bar).trim(), line.substring(bar + 1).trim());
			System.out.println("pushed to " + n + " app(s)");
		}
	}
}
