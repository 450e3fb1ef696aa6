package o;

/**
 * TimeSource backed by the wall clock. now returns epoch milliseconds from
 * System.currentTimeMillis.
 */
public class SystemTimeSource implements TimeSource {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
