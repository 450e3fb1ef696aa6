/*
 * An immutable, package-private record of three clock readings. Each getter returns the value that
 * was passed to the constructor.
 */
package o;

/**
 * The three clocks read at one moment (made by TimeSnapshot.of / now).
 */
final class DefaultTimeSnapshot extends TimeSnapshot {
    private final long wallTimeMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    /**
     * The argument order is wall time, then elapsed realtime, then uptime, which differs from the
     * getter order, so callers must keep this sequence.
     */
    DefaultTimeSnapshot(long wallTimeMillis, long elapsedRealtime, long uptimeMillis) {
        this.wallTimeMillis = wallTimeMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public long getWallTimeMillis() {
        return wallTimeMillis;
    }
}
