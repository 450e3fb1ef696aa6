/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

/** In-house events are sent in batches of batchSize, or after batchInterval ms, whichever comes first. */
public final class BatchingConfig {
    private final int batchSize;
    private final long batchInterval;

    public BatchingConfig(int batchSize, long batchInterval) {
        this.batchSize = batchSize;
        this.batchInterval = batchInterval;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public long getBatchInterval() {
        return batchInterval;
    }
}
