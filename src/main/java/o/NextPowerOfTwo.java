package o;

public final class NextPowerOfTwo {
    public static int nextPowerOfTwo(int x) {
        // Rounds x up to a power of two: 5 gives 8, and 8 stays 8.
        return 1 << 32 - Integer.numberOfLeadingZeros(x - 1);
    }
}
