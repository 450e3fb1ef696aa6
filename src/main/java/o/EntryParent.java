package o;

/** Part of an entry (AnimationEntry); no caller reads a member of it. */
interface EntryParent {
}
