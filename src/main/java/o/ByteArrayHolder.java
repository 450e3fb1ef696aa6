package o;

public class ByteArrayHolder extends HolderBase {
    final short[] data;

    public ByteArrayHolder(short[] sArr) {
        super(true);
        // The array passes through ArraysUtil.clone here and again in getData.
        this.data = ArraysUtil.clone(sArr);
    }

    public short[] getData() {
        return ArraysUtil.clone(this.data);
    }
}
