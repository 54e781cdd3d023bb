/*
 * Event kinds, each with the integer code it carries; CUSTOM has code 1.
 */
package com.tencent.xinge.event;

public enum EventType {
	CUSTOM(1);

	private final int value;

	EventType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
