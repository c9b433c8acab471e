/*
 * Pins down how the CountWhile counters measure a run of matching chars from a start index, and
 * how the Rev counters measure one going backwards. The cases show where a predicate, a built-in
 * char kind, an end bound or a count limit stops the run.
 */
package com.e1c.core.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CountWhileTest {
	@Test
	void countsRunWithPredicate() {
		assertEquals(3, CountWhile.isTrue("---x-", c -> c == '-'));
		// Start index 1 skips the leading x, so the dashes at indexes 1 and 2 give 2.
		assertEquals(2, CountWhile.isTrue("x--x", 1, c -> c == '-'));
		// End bound 2 is exclusive, so only index 1 is in range and the result is 1.
		assertEquals(1, CountWhile.isTrue("x--x", 1, 2, c -> c == '-'));
	}

	@Test
	void countsBuiltInKinds() {
		String s = "ab1_ C";
		assertEquals(3, CountWhile.isLetterOrDigit(s, 0, s.length()));
		assertEquals(2, CountWhile.isLowerCaseLetter(s, 0, s.length()));
		assertEquals(1, CountWhile.isUpperCaseLetter(s, 5, s.length()));
		// The underscore counts as an identifier char, so the run reaches 4 where letter-or-digit
		// stops at 3.
		assertEquals(4, CountWhile.isIdentifierChar(s, 0, s.length()));
		assertEquals(1, CountWhile.isSpace(s, 4));
		assertEquals(2, CountWhile.isSpace("  x"));
		assertEquals(1, CountWhile.isSpace(s, 4, s.length()));
		assertEquals(2, CountWhile.isEqualsToChar("aab", 0, 3, 'a'));
		assertEquals(2, CountWhile.isLetter(s, 0, s.length()));
		assertEquals(2, CountWhile.isDigit("12a", 0, 3));
	}

	@Test
	void countsHexDigits() {
		assertEquals(6, CountWhile.isHex("09afAFg", 0, 7));
		assertEquals(0, CountWhile.isHex("G", 0, 1));
	}

	@Test
	void countsBackwards() {
		// The count starts at index 2 and moves left, and the run stops at 'a'.
		assertEquals(2, CountWhile.Rev.isTrue("a--", 2, 10, c -> c == '-'));
		assertEquals(2, CountWhile.Rev.isLetter("1ab", 2, 10));
		assertEquals(2, CountWhile.Rev.isSpace("ab  "));
	}

	@Test
	void stopsAtRulesAndBounds() {
		// A start past the end bound gives 0, even though every char passes.
		assertEquals(0, CountWhile.isTrue("--", 2, 1, c -> true));
		// The Arabic-Indic digit at index 1 ends the run, so only the first '1' is counted.
		assertEquals(1, CountWhile.isDigit("1\u06632", 0, 3));
		assertEquals(1, CountWhile.isLowerCaseLetter("a1b", 0, 3));
		assertEquals(1, CountWhile.isUpperCaseLetter("A-B", 0, 3));
		assertEquals(2, CountWhile.Rev.isSpace("ab  ", 3, 10));
		// The last argument caps how many chars are read. A cap of 10 exceeds the run and still
		// gives 2, while a cap of 1 stops after one space.
		assertEquals(1, CountWhile.Rev.isSpace("ab  ", 3, 1));
		// An empty string gives 0 instead of failing.
		assertEquals(0, CountWhile.Rev.isSpace(""));
	}
}
