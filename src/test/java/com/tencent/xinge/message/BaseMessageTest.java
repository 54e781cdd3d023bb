/*
 * Unit tests of the wire format read and written by BaseMessage. A frame is one header byte, a
 * two-byte big-endian length and a body of that length, and a lone byte 1 is a heartbeat. Header 0
 * carries a plain JSON body and header 4 an Rc4Cipher-encrypted one, with different keys for
 * client frames and server pushes. decode takes one frame per call from a GrowableBuffer and
 * returns null while a frame is incomplete.
 */
package com.tencent.xinge.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.xinge.codec.Rc4Cipher;
import com.tencent.xinge.util.buffer.GrowableBuffer;

import java.nio.ByteBuffer;

import org.json.JSONObject;
import org.junit.Test;

public class BaseMessageTest {

	/**
	 * Appends each part at the write index, growing the buffer first, the way received socket data
	 * would arrive.
	 */
	private static GrowableBuffer buffer(byte[]... parts) {
		GrowableBuffer buf = new GrowableBuffer();
		for (byte[] part : parts) {
			buf.ensureWritable(part.length);
			System.arraycopy(part, 0, buf.array(), buf.getWriteIndex(), part.length);
			buf.moveWriteIndex(part.length);
		}
		return buf;
	}

	private static byte[] frame(int header, byte[] data) {
		// ByteBuffer writes the short big-endian, so a 300-byte body gets length bytes 0x01 0x2C
		// after the header.
		return ByteBuffer.allocate(data.length + 3).put((byte) header).putShort((short) data.length).put(data).array();
	}

	@Test
	public void clientFrameIsEncryptedJsonWithTypeAndLength() throws Exception {
		MessageAck ack = new MessageAck();
		ack.msgId = "42";
		ack.seq = "7";
		// The header 4 and the length prefix are read back, and nothing may follow the body.
		ByteBuffer out = ack.encode();
		assertEquals(4, out.get());
		byte[] data = new byte[out.getShort()];
		out.get(data);
		assertEquals(0, out.remaining());
		JSONObject json = new JSONObject(new String(new Rc4Cipher("YOUR_OUTGOING_MESSAGE_KEY").decrypt(data), "UTF-8"));
		assertEquals(22, json.getInt("t"));
		assertEquals("42", json.getString("msgid"));
		assertEquals("7", json.getString("seq"));
		// An ack carries status 0.
		assertEquals(0, json.getInt("st"));
	}

	@Test
	public void heartbeatIsOneByteBothWays() throws Exception {
		ByteBuffer out = new HeartbeatMsg().encode();
		// Only the bytes up to remaining() are compared, since the backing array may be longer.
		assertArrayEquals(new byte[] {1}, java.util.Arrays.copyOf(out.array(), out.remaining()));
		// A decoded heartbeat reports type 1000.
		assertEquals(1000, BaseMessage.decode(buffer(new byte[] {1})).getType());
	}

	@Test
	public void decodesPlainAndEncryptedServerFramesFromOneBuffer() throws Exception {
		byte[] reply = "{\"t\":1,\"st\":0,\"dt\":\"tok\"}".getBytes("UTF-8");
		byte[] push = new Rc4Cipher("YOUR_INCOMING_MESSAGE_KEY").crypt(
				"{\"t\":21,\"seq\":\"9\",\"msg\":{\"msgid\":\"9\",\"mtype\":2,\"title\":\"T\"}}".getBytes("UTF-8"));
		// Three frames sit in one buffer, so decode must consume exactly one per call and leave
		// the rest in place.
		GrowableBuffer buf = buffer(frame(0, reply), frame(4, push), new byte[] {1});

		ReplyMsg r = (ReplyMsg) BaseMessage.decode(buf);
		assertEquals("tok", r.deviceToken);
		assertEquals(0, r.status);
		ReceivedMessage m = (ReceivedMessage) BaseMessage.decode(buf);
		assertEquals("9", m.msgId);
		assertEquals("9", m.seq);
		assertEquals("T", new JSONObject(m.message).getString("title"));
		assertEquals(1000, BaseMessage.decode(buf).getType());
	}

	@Test
	public void incompleteFrameWaitsForMoreBytes() throws Exception {
		byte[] whole = frame(0, "{\"t\":3,\"st\":0}".getBytes("UTF-8"));
		// A body missing its last byte, and a header followed by only one of the two length bytes,
		// must both give null.
		assertNull(BaseMessage.decode(buffer(java.util.Arrays.copyOf(whole, whole.length - 1))));
		assertNull(BaseMessage.decode(buffer(new byte[] {4, 0})));
		GrowableBuffer read = buffer(new byte[] {1});
		BaseMessage.decode(read);
		// After the only byte has been consumed, compact(8) must leave exactly 8 writable bytes.
		read.compact(8);
		assertEquals(8, read.writableBytes());
	}
}
