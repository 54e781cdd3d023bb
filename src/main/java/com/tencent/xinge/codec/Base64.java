/*
 * Encodes bytes as Base64 text with a newline after every 76 encoded characters, and decodes such
 * text back to bytes. encode fills an oversized byte array and turns only the filled part into a
 * String using the given charset. decode passes the whole array to decodeRange, which skips
 * whitespace, handles trailing padding and returns null on any character outside the alphabet.
 */
package com.tencent.xinge.codec;

import java.io.UnsupportedEncodingException;

public final class Base64 {
	private static final byte[] alphabet = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

	public static String encode(byte[] src, String charset) throws UnsupportedEncodingException {
		int len = 4 * src.length / 3;
		// The buffer holds about 4 characters per 3 bytes, one slot per newline and 3 spare. For 2
		// input bytes, len is 2 and the buffer holds 5, enough for the 4 padded characters.
		byte[] output = new byte[len + (len / 76 + 3)];
		int idx = 0;
		int lim = src.length - src.length % 3;
		for (int i = 0, j = 0;i < lim;i += 3) {
			output[idx++] = alphabet[((src[i] & 255) >> 2)];
			output[idx++] = alphabet[(((src[i] & 3) << 4) | (src[(i + 1)] & 255) >> 4)];
			output[idx++] = alphabet[(((src[(i + 1)] & 15) << 2) | (src[(i + 2)] & 255) >> 6)];
			output[(idx++)] = alphabet[(src[(i + 2)] & 63)];
			// Line break after every 76 encoded characters
			if ((idx - j) % 76 == 0 && idx != 0) {
				output[idx++] = 10;
				++j;
			}

		}

		// One leftover byte gives 2 characters plus two padding bytes, and two leftover bytes give
		// 3 plus one; no newline follows this last group.
		switch (src.length % 3) {
			case 2:
				output[idx++] = alphabet[((src[lim] & 255) >> 2)];
				output[idx++] = alphabet[(((src[lim] & 3) << 4) | (src[(lim + 1)] & 255) >> 4)];
				output[idx++] = alphabet[((src[(lim + 1)] & 15) << 2)];
				output[idx++] = 61;
				break;
			case 1:
				output[idx++] = alphabet[((src[lim] & 255) >> 2)];
				output[idx++] = alphabet[((src[lim] & 3) << 4)];
				output[idx++] = 61;
				output[idx++] = 61;
		}

		return new String(output, 0, idx, charset);
	}

	public static byte[] decode(byte[] src) {
		return decodeRange(src, src.length);
	}

	public static byte[] decodeRange(byte[] src, int len) {
		int padding = 0;
		byte[] output = new byte[3 * (len / 4)];
		// Fewer than 4 characters returns an empty array without reading src.
		if (output.length == 0)
			return new byte[0];
		// Strip trailing whitespace and count the '=' padding before decoding
		while (true) {
			switch (src[(len - 1)]) {
				case 9:
				case 10:
				case 13:
				case 32:
					--len;
					continue;
				// break leaves only the switch, so stripping goes on through any mix of trailing
				// padding and whitespace.
				case '=':
					++padding;
					--len;
					break;
				default:
					int outIndex = 0;
					int ip = 0;
					int quadruplet = 0;
					for (int i = 0;i < len;i++) {
						int v = src[i];
						switch (v) {
							case 9:
							case 10:
							case 13:
							case 32:
								break;
							default:
								if ((v >= 65) && (v <= 90))
									v -= 65;
								else if ((v >= 97) && (v <= 122))
									v -= 71;
								else if ((v >= 48) && (v <= 57))
									v += 4;
								else if (v == 43)
									v = 62;
								else if (v == 47)
									v = 63;
								else {
									return null;
								}
								quadruplet = quadruplet << 6 | (byte) v;
								// ip counts only alphabet characters, so whitespace inside the
								// text does not shift the 4-character groups.
								if (ip % 4 == 3) {
									output[(outIndex++)] = (byte) ((0xFF0000 & quadruplet) >> 16);
									output[(outIndex++)] = (byte) ((0xFF00 & quadruplet) >> 8);
									output[(outIndex++)] = (byte) (0xFF & quadruplet);
								}
								ip++;
						}
					}

					if (padding > 0) {
						// Shifting 6 bits per padding character completes a partial group: 3
						// characters with one padding give 2 bytes, and 2 characters with two
						// padding give 1.
						int tmp = quadruplet << 6 * padding;
						output[(outIndex++)] = (byte) ((0xFF0000 & tmp) >> 16);
						if (padding == 1) {
							output[(outIndex++)] = (byte) ((0xFF00 & tmp) >> 8);
						}
					}
					byte[] temp = new byte[outIndex];
					System.arraycopy(output, 0, temp, 0, outIndex);
					return temp;
			}
		}
	}
}
