/*
 * Each case feeds format a millisecond count plus four options and pins the exact string, so any
 * change in spacing, padding or separators fails here.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DurationFormatterTest {
    private static final long HOUR = 3_600_000L;
    private final DurationFormatter formatter = new DurationFormatter();

    @Test
    public void daysFrom48HoursThenHoursFrom24() {
        // 50 hours reaches 48, so days are used: 50 / 24 gives 2, remainder dropped; 30 hours
        // stays in hours.
        assertEquals("2 days", formatter.format(50 * HOUR, true, 0, false, false));
        assertEquals("30h", formatter.format(30 * HOUR, true, 0, false, false));
    }

    @Test
    public void unitsPaddedAndClockForm() {
        // 3,725,000 ms is 3,725 s, which is 1 h, 2 min, 5 s; minutes and seconds are padded to two
        // digits.
        assertEquals("1h 02m 05s", formatter.format(3_725_000L, true, 0, false, false));
        assertEquals("1h : 02m", formatter.format(3_725_000L, false, 0, false, true));
        assertEquals("01:02:05", formatter.format(3_725_000L, false, 0, true, false));
        assertEquals("05s", formatter.format(5_000L, false, 0, false, false));
    }

    @Test
    public void nullWhenLessThanASecondHasPassed() {
        assertNull(formatter.format(999L, true, 0, false, false));
        assertNull(formatter.format(0L, true, 5_000L, false, false));
    }
}
