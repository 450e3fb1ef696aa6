package o;

/** Converts HTML content; a refresh marks the converted content stale (ContentInfoCallback). */
public final class HtmlConverter {
    /** Times the content was marked stale, so a reader converts it again. */
    public static volatile int refreshes;

    private HtmlConverter() {
    }

    public static void refresh() {
        refreshes++;
    }
}
