package app;

/**
 * Base for operators that read from one upstream source and emit a possibly different element
 * type.
 */
public abstract class DelegatingEmojiText<T, R> extends StreamSource<R> {

    protected final StreamSource<T> source;

    public DelegatingEmojiText(StreamSource<T> source) {
        // Fails at construction rather than on first subscribe when no upstream is given.
        this.source = ObjectChecks.requireNonNull(source, "source is null");
    }
}
