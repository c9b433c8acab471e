/*
 * Covers DateTools parsing of a date made of parts read one after another, where each part may
 * have several pattern variants. It also covers short-date parsing that returns null on bad input,
 * setting the two-digit-year window, and keeping a formatter's time zone in step with the default
 * zone.
 */
package com.e1c.core.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateToolsTest {
	@Test
	void parsesPartsInSequence() {
		// 1577961000000 ms is 2020-01-02T10:30Z, which shows the parts are read in UTC. The time
		// part is parsed from where the date part ended.
		assertEquals(1577961000000L, DateTools.parseDate("2020-01-02 10:30", "yyyy-MM-dd", " HH:mm").getTime());
		ParsePosition pos = new ParsePosition(0);
		DateTimePatternSequence.Variants day = new DateTimePatternSequence.Variants("yyyy-MM-dd", "dd.MM.yyyy");
		// The first variant fails and the second matches, giving midnight UTC on 2 January. The
		// position then rests at 10, just before the '!'.
		assertEquals(1577923200000L, DateTools.parseDate("02.01.2020!", pos, day).getTime());
		assertEquals(10, pos.getIndex());
	}

	@Test
	void parseStopsAtFirstFailingPart() {
		ParsePosition pos = new ParsePosition(0);
		// The time part fails on "xx", yet the date parsed so far is still returned. The position
		// stays at 10, where the failing part began.
		assertEquals(1577923200000L, DateTools.parseDate("2020-01-02 xx", pos, "yyyy-MM-dd", " HH:mm").getTime());
		assertEquals(10, pos.getIndex());
		// When the first part fails, no date is returned.
		assertNull(DateTools.parseDate("xx", "yyyy-MM-dd"));
	}

	@Test
	void checksShortDate() {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy");
		Calendar parsed = Calendar.getInstance();
		// A four-digit year given to a yy format is kept as 2020 and is not cut to two digits.
		parsed.setTime(DateTools.tryParseShortDate(format, "01.02.2020"));
		assertEquals(2020, parsed.get(Calendar.YEAR));
		assertEquals(Calendar.FEBRUARY, parsed.get(Calendar.MONTH));
		assertEquals(1, parsed.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	void rejectsBadShortDates() {
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
		assertNull(DateTools.tryParseShortDate(format, "not a date"));
		// Day 32 yields null instead of rolling over into February.
		assertNull(DateTools.tryParseShortDate(format, "32.01.2020"));
		assertNull(DateTools.tryParseShortDate(null, "01.01.2020"));
	}

	@Test
	void setsTwoDigitYearWindow() {
		SimpleDateFormat format = new SimpleDateFormat("yy");
		DateTools.setTwoDigitYearRelativeStart(format, 20);
		Calendar start = Calendar.getInstance();
		start.setTime(format.get2DigitYearStart());
		// A relative start of 20 sets the window start 80 years back, so two-digit years map to
		// the hundred years that end 20 years ahead.
		assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 80, start.get(Calendar.YEAR));
	}

	@Test
	void keepsFormatterZoneInStep() {
		SimpleDateFormat format = new SimpleDateFormat("HH");
		// A zone unlike the default is chosen, whatever the default is, so that the first update
		// has something to change.
		String other = TimeZone.getDefault().getID().equals("UTC") ? "Asia/Tokyo" : "UTC";
		format.setTimeZone(TimeZone.getTimeZone(other));
		assertTrue(DateTools.updateTimeZone(format));
		assertEquals(TimeZone.getDefault().getID(), format.getTimeZone().getID());
		// The call returns true only when it changed the zone. The second call finds the zone
		// already in step and returns false.
		assertFalse(DateTools.updateTimeZone(format));
		assertFalse(DateTools.updateTimeZone(null));
	}

	@Test
	void comparesZonesById() {
		assertTrue(DateTools.equalTimeZones(TimeZone.getTimeZone("Europe/Moscow"), TimeZone.getTimeZone("Europe/Moscow")));
		// A null zone compares unequal instead of throwing.
		assertFalse(DateTools.equalTimeZones(TimeZone.getTimeZone("UTC"), null));
	}
}
