/*
 * Measures runs of matching characters in a CharSequence. Each forward method walks from start
 * toward end (exclusive), stops at the first char that fails its test, and returns how many chars
 * passed, so start plus the result is the index of the first non-matching char. Overloads without
 * end use s.length(), and those without start use 0. The nested Rev class walks toward index 0
 * instead. No method checks bounds itself, so indexes outside the sequence fail in charAt.
 */
package com.e1c.core.text;

import com.e1c.base.text.CharPredicate;

public final class CountWhile {
	public static int isTrue(CharSequence s, int start, CharPredicate predicate) {
		return isTrue(s, start, s.length(), predicate);
	}

	public static int isTrue(CharSequence s, CharPredicate predicate) {
		return isTrue(s, 0, s.length(), predicate);
	}

	/**
	 * When start >= end the loop never runs and the result is 0. For "ab1" with a letter
	 * predicate, start 0 and end 3, the scan stops at index 2 and returns 2.
	 */
	public static int isTrue(CharSequence s, int start, int end, CharPredicate predicate) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!predicate.test(c))
				break;
		}
		return cur - start;
	}

	public static int isLetterOrDigit(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!Character.isLetterOrDigit(c))
				break;
		}
		return cur - start;
	}

	public static int isLowerCaseLetter(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!(Character.isLetter(c) && Character.isLowerCase(c)))
				break;
		}
		return cur - start;
	}

	/**
	 * Letters, digits and underscore count, so "a_1-" over its full length gives 3.
	 */
	public static int isIdentifierChar(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!(Character.isLetterOrDigit(c) || c == '_'))
				break;
		}
		return cur - start;
	}

	public static int isUpperCaseLetter(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!(Character.isLetter(c) && Character.isUpperCase(c)))
				break;
		}
		return cur - start;
	}

	public static int isSpace(CharSequence s) {
		return isSpace(s, 0, s.length());
	}

	public static int isSpace(CharSequence s, int start) {
		return isSpace(s, start, s.length());
	}

	public static int isSpace(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!Character.isWhitespace(c))
				break;
		}
		return cur - start;
	}

	public static int isEqualsToChar(CharSequence string, int start, int end, char ch) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = string.charAt(cur);
			if (c != ch)
				break;
		}
		return cur - start;
	}

	public static int isLetter(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!Character.isLetter(c))
				break;
		}
		return cur - start;
	}

	/**
	 * Only ASCII '0' to '9' match, unlike Character.isDigit, so other Unicode digits end the run.
	 */
	public static int isDigit(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (c < '0' || c > '9')
				break;
		}
		return cur - start;
	}

	public static int isHex(CharSequence s, int start, int end) {
		int cur = start;
		for (; cur < end; cur++) {
			char c = s.charAt(cur);
			if (!Str.isHex(c))
				break;
		}
		return cur - start;
	}

	// Counts backwards from start, stopping after at most max matching chars
	public static class Rev {
		/**
		 * Scans from start down to index 0, start included; max caps the count. For "ab  " with
		 * start 3 and max 10 the result is 2. A max of 1 or less returns 1 after the first match.
		 */
		public static int isTrue(CharSequence s, int start, int max, CharPredicate predicate) {
			int count = 0;
			int cur = start;
			while (cur >= 0) {
				// The index is read and then decremented, so start itself is tested first and must
				// be below s.length().
				char ch = s.charAt(cur--);
				if (!predicate.test(ch) || ++count >= max)
					break;
			}
			return count;
		}

		public static int isLetter(CharSequence s, int start, int max) {
			int count = 0;
			int cur = start;
			while (cur >= 0) {
				char ch = s.charAt(cur--);
				if (!Character.isLetter(ch) || ++count >= max)
					break;
			}
			return count;
		}

		public static int isSpace(CharSequence s, int start, int max) {
			int count = 0;
			int cur = start;
			while (cur >= 0) {
				char ch = s.charAt(cur--);
				if (!Character.isWhitespace(ch) || ++count >= max)
					break;
			}
			return count;
		}

		/**
		 * Starts at the last char with max equal to the length, so the whole string can be
		 * counted; an empty string gives start -1 and returns 0.
		 */
		public static int isSpace(CharSequence s) {
			return isSpace(s, s.length() - 1, s.length());
		}
	}
}
