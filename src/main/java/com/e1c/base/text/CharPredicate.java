package com.e1c.base.text;

// A rule for a single char, so that a caller can pass a lambda such as c -> c == '-'.
@FunctionalInterface
public interface CharPredicate {
	boolean test(char c);
}
