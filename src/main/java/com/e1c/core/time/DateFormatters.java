package com.e1c.core.time;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class DateFormatters {
	private static final Map<String, ThreadLocal<DateFormat>> FORMATTERS = new ConcurrentHashMap<>();

	/**
	 * Returns a formatter of the pattern for each thread, since SimpleDateFormat is not
	 * thread-safe. It parses in UTC, so a time-only pattern gives just the time since midnight.
	 */
	public static ThreadLocal<DateFormat> get(String pattern) {
		return FORMATTERS.computeIfAbsent(pattern, p -> ThreadLocal.withInitial(() -> {
			SimpleDateFormat format = new SimpleDateFormat(p);
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			return format;
		}));
	}
}
