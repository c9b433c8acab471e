package com.e1c.core.time;

public final class DateTimePatternSequence {
	// One part of a sequence that may be written in any of several patterns, tried in order.
	public static class Variants {
		private final String[] patterns;

		public Variants(String... patterns) {
			this.patterns = patterns.clone();
		}

		public String[] getPatterns() {
			return patterns.clone();
		}
	}
}
