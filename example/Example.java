/*
 * Prints sample results of counting runs of matching chars from the front and from the back of a
 * string, parsing a date-time whose day part may follow either of two patterns, and parsing short
 * dates with a two-digit-year format.
 */
import com.e1c.core.text.CountWhile;
import com.e1c.core.time.DateTimePatternSequence;
import com.e1c.core.time.DateTools;

import java.text.SimpleDateFormat;
import java.time.Instant;

public class Example {
	public static void main(String[] args) {
		System.out.println("dashes at the start of \"---x\": " + CountWhile.isTrue("---x", c -> c == '-'));
		System.out.println("spaces at the end of \"ab  \": " + CountWhile.Rev.isSpace("ab  "));
		DateTimePatternSequence.Variants day = new DateTimePatternSequence.Variants("yyyy-MM-dd", "dd.MM.yyyy");
		// The day part may be written as yyyy-MM-dd or dd.MM.yyyy, and the variants are tried in
		// that order. The time pattern begins with a space because it must match right where the
		// day part ends.
		long millis = DateTools.parseDate("02.01.2020 10:30", day, " HH:mm").getTime();
		System.out.println("parsed \"02.01.2020 10:30\": " + Instant.ofEpochMilli(millis));
		SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy");
		System.out.println("short date \"01.02.2020\": " + DateTools.tryParseShortDate(format, "01.02.2020"));
		System.out.println("short date \"32.01.20\": " + DateTools.tryParseShortDate(format, "32.01.20"));
	}
}
