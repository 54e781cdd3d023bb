/*
 * Byte buffer with separate read and write indexes over a growable array, read by
 * BaseMessage.decode. Writers fill array() from getWriteIndex and then call moveWriteIndex, while
 * readers consume from the read index. Growing or compacting replaces the array and moves unread
 * bytes to index 0, so an array or index taken earlier becomes stale.
 */
package com.tencent.xinge.util.buffer;

public class GrowableBuffer {
	private byte[] _data = new byte[0];
	private int _readIndex;
	private int _writeIndex;

	public GrowableBuffer() {
		this(32);
	}

	public GrowableBuffer(int initialLength) {
		ensureWritable(initialLength);
	}

	public int getReadIndex() {
		return _readIndex;
	}

	public int readBytes(byte[] dest) {
		return readBytes(dest, 0, dest.length);
	}

	/**
	 * When fewer bytes are readable than asked, nothing is copied or consumed and -1 is returned.
	 */
	public int readBytes(byte[] dest, int start, int length) {
		if (length > readableBytes()) {
			length = -1;
		} else {
			System.arraycopy(_data, _readIndex, dest, start, length);
			_readIndex += length;
		}

		return length;
	}

	public void setReadIndex(int readIndex) {
		_readIndex = readIndex;
	}

	public int getWriteIndex() {
		return _writeIndex;
	}

	public void moveWriteIndex(int count) {
		_writeIndex += count;
	}

	/**
	 * Only with at least minWritableBytes free, the array shrinks to the unread bytes plus that
	 * room and the freed size is returned: capacity 64, read 10, write 30, min 8 gives a 28-byte
	 * array and returns 36. Otherwise nothing changes and 0 is returned.
	 */
	public int compact(int minWritableBytes) {
		if (writableBytes() >= minWritableBytes) {
			int reads = readableBytes();
			int before = capacity();
			byte[] temp = new byte[reads + minWritableBytes];
			if (reads > 0) {
				System.arraycopy(_data, _readIndex, temp, 0, reads);
			}
			_readIndex = 0;
			_writeIndex = reads;
			this._data = temp;
			return before - temp.length;
		}

		return 0;
	}

	public boolean isReadable() {
		return _writeIndex > _readIndex;
	}

	public boolean isWritable() {
		return _data.length > _writeIndex;
	}

	public boolean ensureWritable(int minWritableBytes) {
		if (writableBytes() < minWritableBytes) {
			int reserved = capacity();
			// Growth starts at 32 for the empty initial array and doubles until write index plus
			// request fits: new GrowableBuffer(100) goes 32, 64, 128.
			reserved = reserved == 0 ? 32 : reserved;
			int minCapacity = getWriteIndex() + minWritableBytes;
			for (; reserved < minCapacity; reserved <<= 1)
				;
			byte[] temp = new byte[reserved];
			int reads = readableBytes();
			if (reads > 0) {
				System.arraycopy(_data, _readIndex, temp, 0, reads);
			}
			_data = temp;
			_readIndex = 0;
			_writeIndex = reads;
		}
		return true;
	}

	public byte readByte() {
		if (isReadable()) {
			return _data[_readIndex++];
		} else {
			throw new IndexOutOfBoundsException();
		}
	}

	public int readableBytes() {
		return isReadable() ? _writeIndex - _readIndex : 0;
	}

	public int writableBytes() {
		return isWritable() ? _data.length - _writeIndex : 0;
	}

	public byte[] array() {
		return _data;
	}

	public int capacity() {
		return _data.length;
	}

	public void clear() {
		_readIndex = 0;
		_writeIndex = 0;
	}
}
