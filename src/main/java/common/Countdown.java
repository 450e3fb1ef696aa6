/*
 * Formats the time left to a fixed end time. While a whole day or more remains it returns a count
 * of days; otherwise it hands the end time and the current time to TimerFormatter.
 */
package common;

import java.util.concurrent.TimeUnit;

import o.TimerFormatter;

/**
 * Time left until an end time (epoch millis), as com.app.dream11.ui.CountDownTimerTextView shows it:
 * "3 days" while a day or more is left, then "5h 20m 9s", "4m 9s", "9s"; null once the end is reached.
 */
public final class Countdown {
    private final long endTimeEpoch;

    public Countdown(long endTimeEpoch) {
        this.endTimeEpoch = endTimeEpoch;
    }

    public String getTimeLeft() {
        long now = System.currentTimeMillis();
        long days = TimeUnit.MILLISECONDS.toDays(endTimeEpoch - now);
        // toDays truncates, so 47 hours left counts as 1 day, while 23 hours counts as 0 and goes
        // to the formatter.
        if (days > 0) {
            return days + " days";
        }
        return new TimerFormatter().format(endTimeEpoch, true, now, false, false);
    }
}
