/*
 * All fields are static: every decoder run shares index and current, which are guarded by holding
 * lock.
 */
package o;

/**
 * Shared scratch state of KeyValueDBHelper's string decoder: a lock and the cursor and current character.
 * Holds no key and no table.
 */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char current;

    private StringDecoderState() {
    }
}
