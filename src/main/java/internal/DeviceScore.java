/*
 * Worked example: 8 usable cores and a 512 MB heap limit give 8*10 + 512/64 = 88. Integer division
 * drops any remainder under 64 MB.
 */
package internal;

/**
 * A rough score of the device's power: ten points per processor core the runtime may use, and one
 * per 64 MB of heap the runtime may grow to.
 */
final class DeviceScore {
    private DeviceScore() {
    }

    static int compute() {
        Runtime runtime = Runtime.getRuntime();
        long heapMb = runtime.maxMemory() / (1024L * 1024L);
        return runtime.availableProcessors() * 10 + (int) (heapMb / 64);
    }
}
