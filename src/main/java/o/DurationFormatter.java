/*
 * Turns the time between two millisecond timestamps into short text such as "2 days", "30h",
 * "01:02:05", "1h 02m 05s" or "07s". Whole elapsed seconds are computed first and then split into
 * hours, minutes and seconds. The hour count picks a coarse day or hour form, and below 24 hours
 * the boolean flags pick the layout.
 */
package o;

public final class DurationFormatter {
    private final int hoursThreshold;
    private final int daysThreshold;

    public DurationFormatter() {
        this.hoursThreshold = 24;
        this.daysThreshold = 48;
    }

    /**
     * Returns null when the end is less than one full second after the start, or earlier than it.
     */
    public final String format(long endMillis, boolean showSeconds, long startMillis, boolean asClock, boolean spacedColon) {
        long elapsed = elapsedSeconds(endMillis, startMillis);
        if (elapsed <= 0L) {
            return null;
        }
        long secondsPerHour = 3600;
        long hours = elapsed / secondsPerHour;
        long daysLimit = this.daysThreshold;
        // From 48 hours on, whole days are shown with the remainder dropped, e.g. 71 hours gives
        // 71 / 24 = "2 days".
        if (hours >= daysLimit) {
            return new StringBuilder().append(hours / 24).append(" days").toString();
        }
        // The days branch has already taken 48 and up, so this range is really 24 through 47
        // hours.
        if (hours >= this.hoursThreshold && hours <= daysLimit) {
            return new StringBuilder().append(hours).append('h').toString();
        }
        // Example: 3725 s gives 1 hour and a remainder of 125 s, which is 2 minutes and 5 seconds.
        long remainder = elapsed % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long seconds = remainder % secondsPerMinute;
        long maxSingleDigit = 9;
        // Pad single-digit minutes and seconds with a leading zero
        String minutesStr;
        if (minutes > maxSingleDigit) {
            minutesStr = String.valueOf(minutes);
        } else {
            minutesStr = new StringBuilder().append('0').append(minutes).toString();
        }
        String secsStr;
        if (seconds > maxSingleDigit) {
            secsStr = String.valueOf(seconds);
        } else {
            secsStr = new StringBuilder().append('0').append(seconds).toString();
        }
        // The clock layout takes precedence over every other flag, so 3725 s gives "01:02:05".
        if (asClock) {
            String hh = hours > maxSingleDigit ? String.valueOf(hours) : new StringBuilder().append('0').append(hours).toString();
            return new StringBuilder().append(hh).append(':').append(minutesStr).append(':').append(secsStr).toString();
        }
        if (hours > 0L) {
            // showSeconds takes precedence over spacedColon; without it the seconds are dropped,
            // giving "1h 02m" or "1h : 02m".
            if (showSeconds) {
                return new StringBuilder().append(hours).append("h ").append(minutesStr).append("m ").append(secsStr).append('s')
                        .toString();
            }
            if (spacedColon) {
                return new StringBuilder().append(hours).append("h : ").append(minutesStr).append('m').toString();
            }
            return new StringBuilder().append(hours).append("h ").append(minutesStr).append('m').toString();
        }
        if (minutes > 0L) {
            if (spacedColon) {
                return new StringBuilder().append(minutesStr).append("m : ").append(secsStr).append('s').toString();
            }
            return new StringBuilder().append(minutesStr).append("m ").append(secsStr).append('s').toString();
        }
        // Under a minute only the padded seconds remain, e.g. "07s".
        return new StringBuilder().append(secsStr).append('s').toString();
    }

    /**
     * Integer division truncates toward zero, so 999 ms counts as 0 seconds.
     */
    private static long elapsedSeconds(long to, long from) {
        return (to - from) / 1000;
    }
}
