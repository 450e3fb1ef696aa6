/*
 * Both methods build a short top snackbar through TSnackbar. Title and subtitle go through
 * TextFormatter, so simple HTML renders and null text shows as empty. show picks the success or
 * error color from its flag.
 */
package core;

import android.content.Context;
import android.view.View;

import com.app.dream11.topsnackbar.TSnackbar;

/**
 * Success (green), error (red) and warning (amber) messages at the top of the screen.
 */
public final class SnackBarUtils {
    static final int SUCCESS = 0xFF1E8E3E;
    static final int ERROR = 0xFFC8102E;
    static final int WARNING = 0xFFF29D0B;

    private SnackBarUtils() {
    }

    public static void show(Context context, View view, String title, String subtitle, boolean success) {
        // Without an anchor view nothing is shown, and no error is raised.
        if (view == null) return;
        TSnackbar.make(view, TextFormatter.format(context, title), TextFormatter.format(context, subtitle), TSnackbar.LENGTH_SHORT)
                .setBackgroundColor(success ? SUCCESS : ERROR).applyStyle().show();
    }

    public static void showWarning(Context context, View view, String title, String subtitle) {
        if (view == null) return;
        TSnackbar.make(view, TextFormatter.format(context, title), TextFormatter.format(context, subtitle), TSnackbar.LENGTH_SHORT)
                .setBackgroundColor(WARNING).applyStyle().show();
    }
}
