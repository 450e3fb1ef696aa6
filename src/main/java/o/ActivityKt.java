/*
 * Multiplies 16-byte GCM blocks by a key H through a 256-entry table. init must run before
 * multiplyH and rebuilds the table only when the key differs from the stored H; multiplyH does one
 * table lookup per block byte and overwrites the block.
 */
package o;

import java.lang.reflect.Array;
import org.bouncycastle.crypto.modes.gcm.GCMMultiplier;
import org.bouncycastle.crypto.modes.gcm.GCMUtil;
import org.bouncycastle.util.Pack;

public class ActivityKt implements GCMMultiplier {
    private byte[] H;
    // One precomputed entry per byte value, derived from H.
    private long[][] M;

    @Override
    public void init(byte[] bArr) {
        if (this.M == null) {
            this.M = (long[][]) Array.newInstance(Long.TYPE, 256, 2);
        } else if (GCMUtil.areEqual(this.H, bArr) != 0) {
            return;
        }
        this.H = new byte[16];
        GCMUtil.copy(bArr, this.H);
        GCMUtil.asLongs(this.H, this.M[1]);
        long[] jArr = this.M[1];
        GCMUtil.multiplyP7(jArr, jArr);
        // Each even entry comes from dividing the entry at half its index, and the odd entry after
        // it XORs M[1] into that even entry.
        for (int i = 2; i < 256; i += 2) {
            long[][] jArr2 = this.M;
            GCMUtil.divideP(jArr2[i >> 1], jArr2[i]);
            long[][] jArr3 = this.M;
            GCMUtil.xor(jArr3[i], jArr3[1], jArr3[i + 1]);
        }
    }

    @Override
    public void multiplyH(byte[] bArr) {
        long[] jArr = this.M[bArr[15] & 255];
        long j = jArr[0];
        long j2 = jArr[1];
        for (int length = 14; length >= 0; length--) {
            long[] jArr2 = this.M[bArr[length] & 255];
            long j3 = j2 << 56;
            j2 = ((j2 >>> 8) | (j << 56)) ^ jArr2[1];
            // The byte shifted out of the low half is folded back into the high half at offsets 0,
            // 1, 2 and 7.
            j = (((((j >>> 8) ^ jArr2[0]) ^ j3) ^ (j3 >>> 1)) ^ (j3 >>> 2)) ^ (j3 >>> 7);
        }
        Pack.longToBigEndian(j, bArr, 0);
        Pack.longToBigEndian(j2, bArr, 8);
    }
}
