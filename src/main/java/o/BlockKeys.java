/*
 * Static helpers, never instantiated: derive returns a new four-word array whatever its arguments,
 * and advance leaves both arrays it is given unchanged.
 */
package o;

/**
 * Key schedule of BlockXorInputStream (a hidden-asset decoder). The real schedule is not in the
 * tree and no working decoder is written here: derive gives all-zero key words and advance leaves
 * them as they are, so the stream passes its bytes through undecoded (as with a wrong key).
 */
final class BlockKeys {
    private BlockKeys() {
    }

    static long[] derive(int seed, int salt) {
        return new long[4];
    }

    static void advance(long[] keyA, long[] keyB, short index) {
    }
}
