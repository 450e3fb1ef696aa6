/*
 * Private asymmetric key parameter holding a short array, which is copied when stored and again on
 * each getData call, so callers never share the stored array.
 */
package o;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public class ByteArrayHolder extends AsymmetricKeyParameter {
    final short[] data;

    public ByteArrayHolder(short[] sArr) {
        super(true);
        this.data = Arrays.clone(sArr);
    }

    public short[] getData() {
        return Arrays.clone(this.data);
    }
}
