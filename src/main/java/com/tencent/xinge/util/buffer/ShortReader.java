/*
 * Reads a 16-bit value from two bytes of a GrowableBuffer in either byte order.
 */
package com.tencent.xinge.util.buffer;

public class ShortReader {

	public static short readShort(GrowableBuffer buffer, boolean bigEndian) {
		return bigEndian ? readBigEndian(buffer) : readLittleEndian(buffer);
	}

	private static short readBigEndian(GrowableBuffer buffer) {
		// Java evaluates left to right, so the first byte is the high one: bytes 0x01 0x2C give
		// 300 and 0xFF 0xFE give -2.
		return (short) ((buffer.readByte() << 8) | (buffer.readByte() & 0xff));
	}

	private static short readLittleEndian(GrowableBuffer buffer) {
		return (short) ((buffer.readByte() & 0xff) | (buffer.readByte() << 8));
	}
}
