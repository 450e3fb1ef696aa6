/*
 * Holds static state that every caller of the block string decoder shares: a lock object, the
 * block cursor and the two current halves, plus two round helpers that change nothing.
 */
package o;

/**
 * Shared scratch state and round steps of the block string decoder (SecureRequestStarter.decode):
 * a lock, the block cursor and the two halves of the current block. It holds no key schedule and
 * no substitution tables, so the round step passes its input through and the key permutation leaves
 * the key as it is: decoded strings come out as they would with a wrong key.
 */
public final class StringCipher {
    /**
     * Every field is static, so concurrent decodes overwrite each other's cursor and halves unless
     * each one holds this lock.
     */
    public static final Object lock = new Object();
    public static int position;
    public static int left;
    public static int right;

    private StringCipher() {
    }

    public static int roundFunction(int half) {
        return half;
    }

    public static void permuteKey(int[] key) {
    }
}
