/*
 * Checks calculateWeek at its boundaries. It also checks that every week from -2 to 45 maps
 * through weekTipsKey to an existing weeklyTips string array, and that dates written by
 * DateFormats read back as the same instant.
 */
package app.util

import app.date.DateFormats
import app.model.entity.Baby
import app.utils.common.shared.ext.weekTipsKey
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Builds a baby due the given number of days from now.
     */
    private fun weekOfBirthIn(days: Int) = calculateWeek(Baby(DateTime().plusDays(days)))

    @Test
    fun weekCalculationAtItsEdges() {
        // The cases match 40 minus the days to birth over 7, rounded down: 1 day gives 39, 273
        // gives 1, and 274 to 280 give 0.
        assertEquals(40, weekOfBirthIn(0))
        assertEquals(39, weekOfBirthIn(1))
        assertEquals(0, weekOfBirthIn(280))
        assertEquals(0, weekOfBirthIn(274))
        assertEquals(1, weekOfBirthIn(273))
    }

    @Test
    fun everyWeekFindsItsTipsArray() {
        val context = RuntimeEnvironment.getApplication()
        for (week in -2..45) {
            val name = "weeklyTips${week.weekTipsKey()}"
            // getIdentifier returns 0 for a missing resource, so any week without a tips array
            // fails with its name.
            assertNotEquals(name, 0, context.resources.getIdentifier(name, "array", context.packageName))
        }
        // Keys are clamped: 2 maps to "3" and 41 to "40".
        assertEquals("3", 2.weekTipsKey())
        assertEquals("40", 41.weekTipsKey())
    }

    @Test
    fun storedDatesReadBackAsWritten() {
        // The second date carries a +3 offset, and comparing millis ignores which zone the parsed
        // date ends up in.
        for (date in listOf(DateTime(2021, 12, 31, 23, 59, 58), DateTime(2022, 3, 4, 5, 6, 7, DateTimeZone.forOffsetHours(3)))) {
            assertEquals(date.millis, DateFormats.parseDate(DateFormats.formatDate(date))!!.millis)
        }
    }
}
