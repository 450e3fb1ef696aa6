/*
 * Read-only view of an entry's two groups, its holder and its count.
 */
package o;

/** What an entry's source knows of it (AnimationEntry). */
interface EntryInfo {
    EntryGroup getPrimaryGroup();

    EntryGroup getSecondaryGroup();

    EntryHolder getHolder();

    int getCount();
}
