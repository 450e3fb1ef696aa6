/*
 * A stateless helper that SnackBarUtils uses for titles and subtitles.
 */
package core;

import android.content.Context;
import android.text.Html;

/**
 * Server texts may carry simple HTML (bold, line breaks); this turns them into styled text. A null
 * text gives an empty one.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(Context context, String text) {
        // Empty text also returns "" here, so Html.fromHtml only receives non-empty input.
        if (text == null || text.isEmpty()) return "";
        return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
    }
}
