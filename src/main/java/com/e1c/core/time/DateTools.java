/*
 * Parses dates from text through a sequence of patterns and keeps DateFormat instances in step
 * with the JVM default time zone. parseDate reads the patterns in order from a shared
 * ParsePosition and adds up the milliseconds each step yields. The other methods compare zones,
 * re-anchor two-digit years and check that a short date survives a parse-and-format round trip.
 */
package com.e1c.core.time;

import com.e1c.base.time.IDateTime;
import com.e1c.meta.ReturnNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateTools {
	public static IDateTime parseDate(String text, Object... patterns) {
		return parseDate(text, new ParsePosition(0), patterns);
	}

	/**
	 * A Variants part tries its patterns in turn until one parses; any other part's toString is
	 * the pattern. The first failing part ends the loop and keeps the total so far, and pos moves
	 * only past parts that parsed. A total of exactly 0 yields null.
	 */
	public static IDateTime parseDate(String text, ParsePosition pos, Object... patterns) {
		Date date;
		long resultDate = 0L;
		for (Object part : patterns) {
			date = null;
			ParsePosition copyPos = null;
			if (part instanceof DateTimePatternSequence.Variants) {
				DateTimePatternSequence.Variants vars = (DateTimePatternSequence.Variants) part;
				for (String p : vars.getPatterns()) {
					// A fresh copy per try keeps a failed attempt from moving pos.
					copyPos = new ParsePosition(pos.getIndex());
					DateFormat dateFormat = DateFormatters.get(p).get();
					date = dateFormat.parse(text, copyPos);
					if (date != null) {
						break;
					}
				}
			} else {
				copyPos = new ParsePosition(pos.getIndex());
				DateFormat dateFormat = DateFormatters.get(part.toString()).get();
				date = dateFormat.parse(text, copyPos);
			}
			if (date == null) {
				break;
			}
			pos.setIndex(copyPos.getIndex());
			resultDate += date.getTime();
		}
		return resultDate == 0 ? null : new DateTime(resultDate);
	}

	public static boolean equalTimeZones(TimeZone tz1, TimeZone tz2) {
		if (tz1 == tz2) {
			return true;
		}
		if (tz1 == null || tz2 == null) {
			return false;
		}
		return tz1.getID().equals(tz2.getID());
	}

	// Обновляет таймзону форматтера
	public static boolean updateTimeZone(DateFormat dateFormat) {
		if (dateFormat == null) {
			return false;
		}
		TimeZone defaultTimeZone = TimeZone.getDefault();
		Calendar calendar = dateFormat.getCalendar();
		if (null == calendar) {
			dateFormat.setCalendar(Calendar.getInstance(defaultTimeZone));
			return true;
		} else if (!equalTimeZones(calendar.getTimeZone(), defaultTimeZone)) {
			dateFormat.setTimeZone(defaultTimeZone);
			return true;
		}
		return false;
	}

	public static void setTwoDigitYearRelativeStart(SimpleDateFormat dateFormat, int relativeYears) {
		// Maps the offset into -99..0: 20 becomes -80, -20 stays -20, and 120 becomes 20 and then
		// -80.
		relativeYears = relativeYears % 100;
		if (relativeYears > 0) {
			relativeYears -= 100;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.YEAR, relativeYears);
		dateFormat.set2DigitYearStart(calendar.getTime());
	}

	@ReturnNull
	public static Date tryParseShortDate(DateFormat dateFormat, String date) {
		if (dateFormat == null) {
			return null;
		}
		try {
			Date dt = dateFormat.parse(date);
			String checkDate = dateFormat.format(dt);
			// The round trip must match exactly, or differ in length by exactly 2 with every part
			// of the shorter text found in the longer. For example, if the separator splits on
			// dots, input "01.02.21" formatted as "01.02.2021" passes.
			int lengthDiff = checkDate.length() - date.length();
			if (lengthDiff == 0 && date.equals(checkDate)) {
				return dt;
			} else if (lengthDiff == +2 && isAllDatePartsExists(date, checkDate)) {
				return dt;
			} else if (lengthDiff == -2 && isAllDatePartsExists(checkDate, date)) {
				return dt;
			} else {
				return null;
			}
		} catch (ParseException e) {
			return null;
		}
	}

	private static boolean isAllDatePartsExists(String originDate, String resultDate) {
		String[] parts = AnyDate.datePartsSep.split(originDate);
		for (String part : parts) {
			if (!resultDate.contains(part)) {
				return false;
			}
		}
		return true;
	}
}
