/*
 * Reads the configuration on every call, so the answer follows changes of mode.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells whether the app currently shows in night mode, from the context's configuration.
 */
public class UiModeProvider {
    private final Context context;

    public UiModeProvider(Context context) {
        this.context = context;
    }

    public boolean isNightMode() {
        // uiMode also holds the device-type bits, so only the night bits are compared; a night
        // value of "not set" counts as day.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
