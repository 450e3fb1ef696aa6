/*
 * Holds a fixed table of 512 ints, filled once at class load by reading a string's ISO-8859-1
 * bytes as big-endian ints, and returns entries by index.
 */
package o;

import java.nio.ByteBuffer;

final class NumberTable {
    private static final int[] NUMBERS;

    static {
        try {
            int[] arr = new int[512];
            int[] inArr = new int[512];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asIntBuffer().get(inArr, 0, 512);
            System.arraycopy(inArr, 0, arr, 0, 512);
            NUMBERS = arr;
        } catch (Throwable thrown) {
            // Any failure while loading is rethrown as it is, which stops the class from
            // initializing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * i must be in 0..511. Other values throw ArrayIndexOutOfBoundsException.
     */
    static int numberAt(int i) {
        return NUMBERS[i];
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
