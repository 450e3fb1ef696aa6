/*
 * Defines a random ordering of the indices 0..length-1 that can be walked forwards and backwards,
 * and can derive copies with indices inserted, removed or cleared. The default implementation
 * keeps the shuffled order in indices and its inverse in inverse, so the neighbour of any index is
 * found in constant time. Each clone gets a new Random seeded from this one's, so a chain of
 * clones follows from the first generator.
 */
package o;

import java.util.Arrays;
import java.util.Random;

public interface IndexPermutation {

    public static class DefaultPermutation implements IndexPermutation {
        /**
         * Shuffled order: indices[p] is the index placed at position p.
         */
        private final int[] indices;
        private final Random random;
        /**
         * Position lookup, filled in the constructor so that inverse[indices[p]] == p; this holds
         * only while indices is a permutation of 0..n-1.
         */
        private final int[] inverse;

        public DefaultPermutation(int length) {
            // Draws the order from an unseeded Random.
            this(length, new Random());
        }

        private DefaultPermutation(int length, Random random) {
            this(createShuffledIndices(length, random), random);
        }

        private DefaultPermutation(int[] indices, Random random) {
            this.indices = indices;
            this.random = random;
            this.inverse = new int[indices.length];
            for (int i = 0; i < indices.length; i++) {
                this.inverse[indices[i]] = i;
            }
        }

        @Override // o.IndexPermutation
        public int getLength() {
            return this.indices.length;
        }

        @Override // o.IndexPermutation
        public int getNextIndex(int index) {
            int[] iArr = this.inverse;
            int i = iArr[index] + 1;
            int[] iArr2 = this.indices;
            if (i < iArr2.length) {
                return iArr2[iArr[index] + 1];
            }
            return -1;
        }

        @Override // o.IndexPermutation
        public int getPreviousIndex(int index) {
            int[] iArr = this.inverse;
            int i = iArr[index] - 1;
            if (i >= 0) {
                return this.indices[iArr[index] - 1];
            }
            return -1;
        }

        @Override // o.IndexPermutation
        public int getLastIndex() {
            int[] iArr = this.indices;
            if (iArr.length > 0) {
                return iArr[iArr.length - 1];
            }
            return -1;
        }

        @Override // o.IndexPermutation
        public int getFirstIndex() {
            int[] iArr = this.indices;
            if (iArr.length > 0) {
                return iArr[0];
            }
            return -1;
        }

        @Override // o.IndexPermutation
        public IndexPermutation cloneAndInsert(int insertionIndex, int insertionCount) {
            // Picks a random gap, among length+1 gaps, for each new entry, and shuffles the new
            // indices insertionIndex..insertionIndex+insertionCount-1 with the same inside-out
            // shuffle as createShuffledIndices.
            int[] insertionPoints = new int[insertionCount];
            int[] insertionValues = new int[insertionCount];
            for (int i = 0; i < insertionCount; i++) {
                insertionPoints[i] = this.random.nextInt(this.indices.length + 1);
                int nextInt = this.random.nextInt(i + 1);
                insertionValues[i] = insertionValues[nextInt];
                insertionValues[nextInt] = i + insertionIndex;
            }
            // Sorted gaps let the merge below place new entries in order; several may share one
            // gap.
            Arrays.sort(insertionPoints);
            int[] newIndices = new int[this.indices.length + insertionCount];
            int sourceIndex = 0;
            int insertionIndex2 = 0;
            int insertionZipIndex = 0;
            while (true) {
                int[] iArr = this.indices;
                if (sourceIndex >= iArr.length + insertionCount) {
                    return new DefaultPermutation(newIndices, new Random(this.random.nextLong()));
                }
                // sourceIndex is the output position and insertionZipIndex the next old entry; a
                // new value is emitted when the old entries copied so far equal the next gap.
                // Otherwise the old entry is copied and raised by insertionCount if it is at or
                // above insertionIndex. For {1,0}, inserting one index at 1 into gap 2 gives
                // {2,0,1}.
                if (insertionIndex2 >= insertionCount || insertionZipIndex != insertionPoints[insertionIndex2]) {
                    int oldIndex = iArr[insertionZipIndex];
                    newIndices[sourceIndex] = oldIndex;
                    if (newIndices[sourceIndex] >= insertionIndex) {
                        newIndices[sourceIndex] = newIndices[sourceIndex] + insertionCount;
                    }
                    insertionZipIndex++;
                } else {
                    newIndices[sourceIndex] = insertionValues[insertionIndex2];
                    insertionIndex2++;
                }
                sourceIndex++;
            }
        }

        @Override // o.IndexPermutation
        public IndexPermutation cloneAndRemove(int fromIndex, int toIndex) {
            int oldIndex;
            // retainCount is the number of indices dropped, with toIndex exclusive.
            int retainCount = toIndex - fromIndex;
            int[] newIndices = new int[this.indices.length - retainCount];
            int retainZipIndex = 0;
            for (int i = 0; i < this.indices.length; i++) {
                int index = this.indices[i];
                // Keeps indices outside [fromIndex, toIndex) and moves those above the range down
                // by retainCount; retainZipIndex counts the skipped entries so kept ones close the
                // gap. For {3,1,0,2}, removing [1,2) gives {2,0,1}.
                if (index < fromIndex || index >= toIndex) {
                    if (index >= fromIndex) {
                        oldIndex = index - retainCount;
                    } else {
                        oldIndex = index;
                    }
                    newIndices[i - retainZipIndex] = oldIndex;
                } else {
                    retainZipIndex++;
                }
            }
            return new DefaultPermutation(newIndices, new Random(this.random.nextLong()));
        }

        @Override // o.IndexPermutation
        public IndexPermutation cloneAndClear() {
            // Still draws a seed from this generator, as the other clones do.
            return new DefaultPermutation(0, new Random(this.random.nextLong()));
        }

        /**
         * Inside-out shuffle: each i goes to a random slot j in 0..i and the previous occupant
         * moves to i; for length 2 with j=0 at i=1 the result is {1,0}.
         */
        private static int[] createShuffledIndices(int length, Random random) {
            int[] indices = new int[length];
            for (int i = 0; i < length; i++) {
                int j = random.nextInt(i + 1);
                indices[i] = indices[j];
                indices[j] = i;
            }
            return indices;
        }
    }

    IndexPermutation cloneAndClear();

    IndexPermutation cloneAndInsert(int i, int i2);

    IndexPermutation cloneAndRemove(int i, int i2);

    int getFirstIndex();

    int getLastIndex();

    int getLength();

    int getNextIndex(int i);

    int getPreviousIndex(int i);
}
