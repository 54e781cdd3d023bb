/*
 * Hashing to lowercase hex and gzip decompression of byte arrays.
 */
package com.tencent.xinge.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;

public class CodecUtils {

	/**
	 * Null input gives null; the string is hashed in the platform default charset, and any
	 * failure, such as an unknown algorithm name, is rethrown as RuntimeException.
	 */
	public static String digest(String algorithm, String data) {
		if (data == null)
			return null;

		try {
			MessageDigest digest = MessageDigest.getInstance(algorithm);
			digest.update(data.getBytes());
			return toHex(digest.digest());
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Reads in 4096-byte chunks into an output first sized at twice the input; a corrupt stream
	 * throws IOException to the caller.
	 */
	public static byte[] gunzip(byte[] compressedData) throws IOException {
		ByteArrayInputStream bis = new ByteArrayInputStream(compressedData);
		GZIPInputStream zis = new GZIPInputStream(bis);

		int size;
		byte[] bytes = new byte[4096];
		ByteArrayOutputStream byos = new ByteArrayOutputStream(
				compressedData.length * 2);

		while ((size = zis.read(bytes)) != -1) {
			byos.write(bytes, 0, size);
		}

		byte[] decompressedData = byos.toByteArray();
		bis.close();
		zis.close();
		byos.close();

		return decompressedData;
	}

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static String toHex(byte[] b) {
		int length = b.length;

		StringBuilder sb = new StringBuilder(length * 2);
		for (int i = 0; i < length; i++) {
			// Each byte yields two digits, high nibble first: 0x0A gives 0a and -1 gives ff, the
			// mask dropping the sign bits of the shift.
			sb.append(HEX_DIGITS[(b[i] >> 4) & 0x0f]).append(
					HEX_DIGITS[b[i] & 0x0f]);
		}

		return sb.toString();
	}
}
