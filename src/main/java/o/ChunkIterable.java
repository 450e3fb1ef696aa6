/*
 * Marks a type that can be iterated as a sequence of Chunk objects.
 */
package o;

public interface ChunkIterable extends Iterable<Chunk> {
}
