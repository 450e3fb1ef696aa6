/*
 * Immutable set of six persistence limits, read through plain accessors. The seven-argument
 * constructor picks defaults by bit mask, and the no-argument one sets every bit. All three end in
 * the six-argument constructor, which stores the values unchecked. equals, hashCode and toString
 * all cover the same six fields.
 */
package o;

public final class FilePersistenceConfig
{
    /**
     * No constructor checks these values, so zero or negative limits are stored as given.
     */
    private final long recentDelayMs;
    private final long maxBatchSize;
    private final long maxItemSize;
    /**
     * The only int field; the rest are long, which is why hashCode adds this one without
     * Long.hashCode.
     */
    private final int maxItemsPerBatch;
    private final long oldFileThreshold;
    private final long maxDiskSpace;
    
    public final long recentDelayMs() {
        return this.recentDelayMs;
    }
    
    public final long maxBatchSize() {
        return this.maxBatchSize;
    }
    
    public final long maxItemSize() {
        return this.maxItemSize;
    }
    
    public final int maxItemsPerBatch() {
        return this.maxItemsPerBatch;
    }
    
    public final long oldFileThreshold() {
        return this.oldFileThreshold;
    }
    
    public final long maxDiskSpace() {
        return this.maxDiskSpace;
    }
    
    /**
     * Stores the six values in this order; positional callers must keep it, since all but one
     * argument are long and a swap would still compile.
     */
    public FilePersistenceConfig(final long recentDelayMs, final long maxBatchSize, final long maxItemSize, final int maxItemsPerBatch, final long oldFileThreshold, final long maxDiskSpace) {
        this.recentDelayMs = recentDelayMs;
        this.maxBatchSize = maxBatchSize;
        this.maxItemSize = maxItemSize;
        this.maxItemsPerBatch = maxItemsPerBatch;
        this.oldFileThreshold = oldFileThreshold;
        this.maxDiskSpace = maxDiskSpace;
    }
    
    /**
     * Example: n7 = 0x5 sets bits 0x1 and 0x4, giving recentDelayMs 5000 and maxItemSize 524288,
     * while the other four fields keep n2, n4, n5 and n6. Bits above 0x20 have no effect.
     */
    public FilePersistenceConfig(final long n, final long n2, final long n3, final int n4, final long n5, final long n6, final int n7) {
        // Each set bit of n7 replaces its argument with a default. 0x1 sets recentDelayMs to 5000,
        // 0x2 sets maxBatchSize to 4194304 (4·2^20), and 0x4 sets maxItemSize to 524288 (2^19).
        // 0x8 sets maxItemsPerBatch to 500, 0x10 sets oldFileThreshold to 64800000, and 0x20 sets
        // maxDiskSpace to 536870912 (2^29). A clear bit keeps the passed value.
        this((n7 & 0x1) != 0x0 ? 5000L : n, (n7 & 0x2) != 0x0 ? 4194304L : n2, (n7 & 0x4) != 0x0 ? 524288L : n3, (n7 & 0x8) != 0x0 ? 500 : n4, (n7 & 0x10) != 0x0 ? 64800000L : n5, (n7 & 0x20) != 0x0 ? 536870912L : n6);
    }
    
    public FilePersistenceConfig() {
        // 63 sets all six bits, so every field takes its default and the zero arguments are
        // ignored.
        this(0L, 0L, 0L, 0, 0L, 0L, 63);
    }
    
    /**
     * Configs with equal fields are equal; any object of another type, and null, gives false.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof FilePersistenceConfig)) {
                return false;
            }
            final FilePersistenceConfig other = (FilePersistenceConfig)o;
            // All six fields take part, matching hashCode, so a new field must be added to equals,
            // hashCode and toString together.
            if (this.recentDelayMs != other.recentDelayMs || this.maxBatchSize != other.maxBatchSize || this.maxItemSize != other.maxItemSize || this.maxItemsPerBatch != other.maxItemsPerBatch || this.oldFileThreshold != other.oldFileThreshold || this.maxDiskSpace != other.maxDiskSpace) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields left to right with multiplier 31, so swapping two values usually
        // changes the hash, and any overflow simply wraps.
        return ((((Long.hashCode(this.recentDelayMs) * 31 + Long.hashCode(this.maxBatchSize)) * 31 + Long.hashCode(this.maxItemSize)) * 31 + this.maxItemsPerBatch) * 31 + Long.hashCode(this.oldFileThreshold)) * 31 + Long.hashCode(this.maxDiskSpace);
    }
    
    @Override
    public String toString() {
        // Copies the fields to locals and prints them in declaration order, each as name=value.
        final long recentDelayMs = this.recentDelayMs;
        final long maxBatchSize = this.maxBatchSize;
        final long maxItemSize = this.maxItemSize;
        final int maxItemsPerBatch = this.maxItemsPerBatch;
        final long oldFileThreshold = this.oldFileThreshold;
        final long maxDiskSpace = this.maxDiskSpace;
        final StringBuilder sb = new StringBuilder();
        sb.append("FilePersistenceConfig(recentDelayMs=");
        sb.append(recentDelayMs);
        sb.append(", maxBatchSize=");
        sb.append(maxBatchSize);
        sb.append(", maxItemSize=");
        sb.append(maxItemSize);
        sb.append(", maxItemsPerBatch=");
        sb.append(maxItemsPerBatch);
        sb.append(", oldFileThreshold=");
        sb.append(oldFileThreshold);
        sb.append(", maxDiskSpace=");
        sb.append(maxDiskSpace);
        sb.append(")");
        return sb.toString();
    }
}
