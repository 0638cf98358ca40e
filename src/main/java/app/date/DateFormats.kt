/*
 * Converts Joda DateTime values to and from one ISO-8601-style text form, returning null for null
 * input.
 */
package app.date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder

object DateFormats {
    /**
     * Shared and reassignable, so changing it affects both functions; prints yyyy-MM-ddTHH:mm:ss
     * followed by Z for a zero offset, or a colon-separated offset such as +02:00.
     */
    @JvmField
    var formatter: DateTimeFormatter =
        DateTimeFormatterBuilder().appendYear(4, 9).appendLiteral('-').appendMonthOfYear(2).appendLiteral('-').appendDayOfMonth(2).appendLiteral('T').appendHourOfDay(2).appendLiteral(':').appendMinuteOfHour(
            2
        ).appendLiteral(':').appendSecondOfMinute(2).appendTimeZoneOffset("Z", true, 2, 4).toFormatter()

    fun formatDate(date: DateTime?): String? {
        return date?.let { formatter.print(it) }
    }

    @JvmStatic
    fun parseDate(s: String?): DateTime? {
        // Throws IllegalArgumentException when the text does not match the formatter.
        return s?.let { formatter.parseDateTime(it) }
    }
}
