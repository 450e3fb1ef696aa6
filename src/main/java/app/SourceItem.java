package app;

/** An item SubscribeSource emits; no caller reads a member of it. */
public final class SourceItem {
}
