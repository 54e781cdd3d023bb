/*
 * Implements the RC4 stream cipher over byte arrays, using a per-instance key that is either the
 * built-in default or the bytes of a constructor string. Key setup is redone on every call, so
 * each message starts at the beginning of the keystream. Encrypting and decrypting are the same
 * XOR, so decrypt reuses cryptWithKey.
 */
package com.tencent.xinge.codec;

public class Rc4Cipher {
	byte[] key = "RC4_KEY_PLACEHOLDER".getBytes();

	public Rc4Cipher() {
	}

	public Rc4Cipher(String key) {
		this.key = key.getBytes();
	}

	public byte[] crypt(byte[] msg) {
		return cryptWithKey(msg, this.key);
	}

	byte[] cryptWithKey(byte[] msg, byte[] key_) {
		if ((key_.length < 1) || (key_.length > 256))
			throw new IllegalArgumentException("key must be between 1 and 256 bytes");
		int[] state = new int[256];
		int[] key = new int[256];
		int keyLength = key_.length;
		for (int i = 0; i < 256; ++i) {
			state[i] = i;
			key[i] = key_[(i % keyLength)];
		}
		int ii = 0;
		for (int i = 0; i < 256; ++i) {
			// & binds after +, so the whole sum is reduced to 0..255, which also clears the sign
			// that negative key bytes carry.
			ii = ii + state[i] + key[i] & 0xFF;
			int temp = state[i];
			state[i] = state[ii];
			state[ii] = temp;
		}
		int i = 0;
		int ii_ = 0;

		byte[] ret = new byte[msg.length];
		for (int j = 0; j < msg.length; ++j) {
			i = i + 1 & 0xFF;
			ii_ = ii_ + state[i] & 0xFF;
			int temp = state[i];
			state[i] = state[ii_];
			state[ii_] = temp;
			ret[j] = (byte) (state[(state[i] + state[ii_] & 0xFF)] ^ msg[j]);
		}

		return ret;
	}

	public byte[] decrypt(byte[] msg) {
		return decryptWithKey(msg, this.key);
	}

	byte[] decryptWithKey(byte[] msg, byte[] key_) {
		return cryptWithKey(msg, key_);
	}
}
