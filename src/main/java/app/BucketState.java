/*
 * A plain mutable holder: an int array, eight int sizes and two boolean flags.
 */
package app;

class BucketState
{
    int[] buckets;
    int sizeA;
    int sizeB;
    int sizeC;
    int sizeD;
    boolean isCompact;
    int sizeE;
    int sizeF;
    int sizeG;
    int sizeH;
    boolean isFull;
}
