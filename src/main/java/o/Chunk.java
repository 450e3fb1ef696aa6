/*
 * Declares one contract: an object that reports its size as an int.
 */
package o;

public interface Chunk {
	public int chunkSize();
}
