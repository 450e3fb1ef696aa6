/*
 * A class that can't be instantiated, with one static refresh that does nothing.
 */
package o;

/** Converts HTML content; a refresh marks the converted content stale (ContentInfoCallback). No built class keeps converted content, so there is nothing to mark. */
public final class HtmlConverter {
    /**
     * Private, so the class is only used through its static method.
     */
    private HtmlConverter() {
    }

    public static void refresh() {
    }
}
