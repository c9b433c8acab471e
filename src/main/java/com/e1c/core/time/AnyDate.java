package com.e1c.core.time;

import java.util.regex.Pattern;

public final class AnyDate {
	// Splits a date text into its parts at each run of chars that are neither letters nor digits.
	public static final Pattern datePartsSep = Pattern.compile("[^\\p{L}\\p{Nd}]+");
}
