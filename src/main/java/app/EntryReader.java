/*
 * Implementations decide what an offset counts and how far the current one has advanced.
 */
package app;

/**
 * Reads the fields of an entry from its data: strings at an offset, and the offset it is at.
 */
interface EntryReader {
    String readString(int offset);

    int currentOffset();
}
