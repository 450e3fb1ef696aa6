/*
 * Value holder for three clock readings: wall time, elapsed realtime and uptime. now() reads all
 * three in turn, and of() wraps given values in DefaultTimeSnapshot.
 */
package o;

import android.os.SystemClock;

public abstract class TimeSnapshot {
    public abstract long getElapsedRealtime();

    public abstract long getUptimeMillis();

    public abstract long getWallTimeMillis();

    public static TimeSnapshot of(long wallTimeMillis, long elapsedRealtime, long uptimeMillis) {
        return new DefaultTimeSnapshot(wallTimeMillis, elapsedRealtime, uptimeMillis);
    }

    public static TimeSnapshot now() {
        return of(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
