/*
 * Holds its own copy of a byte range, taken at construction; getBytes hands out that internal
 * array itself.
 */
package o;

public class CopiedBytes implements CipherParams {

	private byte[] bytes;

	public CopiedBytes(byte[] bytes) {
		this(bytes, 0, bytes.length);
	}

	public CopiedBytes(byte[] bytes, int offset, int length) {
		this.bytes = new byte[length];
		System.arraycopy(bytes, offset, this.bytes, 0, length);
	}

	public byte[] getBytes() {
		return bytes;
	}
}
