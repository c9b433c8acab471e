package com.e1c.core.text;

public final class Str {
	// True for 0-9, a-f and A-F.
	public static boolean isHex(char c) {
		return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
	}
}
