/*
 * Pairs a byte array with a separate count, neither checked against the other, both returned as
 * stored.
 */
package o;

public class setNoCommit {
    protected byte[] bytes;
    protected int count;

    public setNoCommit(int i, byte[] bArr) {
        this.count = i;
        this.bytes = bArr;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public int getCount() {
        return this.count;
    }
}
