/*
 * Holds a fixed 57-byte value copied out of a caller's buffer. Whole arrays of any other length
 * are rejected, and callers get copies.
 */
package o;

import org.bouncycastle.util.Arrays;

public final class ActivityNavigatorDestinationBuilderKt extends ActivityNavArgsLazyKt {
    private final byte[] data;

    public ActivityNavigatorDestinationBuilderKt(byte[] bArr) {
        this(checkLength(bArr), 0);
    }

    /**
     * The offset form does no length check of its own; arraycopy throws when fewer than 57 bytes
     * remain after i.
     */
    public ActivityNavigatorDestinationBuilderKt(byte[] bArr, int i) {
        super(false);
        this.data = new byte[57];
        System.arraycopy(bArr, i, this.data, 0, 57);
    }

    private static byte[] checkLength(byte[] bArr) {
        if (bArr.length == 57) {
            return bArr;
        }
        throw new IllegalArgumentException("'buf' must have length 57");
    }

    public final void copyTo(byte[] bArr, int i) {
        System.arraycopy(this.data, 0, bArr, i, 57);
    }

    public final byte[] toByteArray() {
        return Arrays.clone(this.data);
    }
}
