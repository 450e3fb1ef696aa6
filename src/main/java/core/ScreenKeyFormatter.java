/*
 * Removes at most one suffix, checking Fragment first. "MainActivityFragment" gives
 * "MainActivity", "Fragment" alone gives "", and null gives "".
 */
package core;

/**
 * The key a screen's load is measured under: its name without a trailing "Fragment" or
 * "Activity", e.g. "PdfViewerFragment" -> "PdfViewer".
 */
public final class ScreenKeyFormatter {
    private ScreenKeyFormatter() {
    }

    public static String format(String screenName) {
        if (screenName == null) return "";
        if (screenName.endsWith("Fragment")) return screenName.substring(0, screenName.length() - "Fragment".length());
        if (screenName.endsWith("Activity")) return screenName.substring(0, screenName.length() - "Activity".length());
        return screenName;
    }
}
