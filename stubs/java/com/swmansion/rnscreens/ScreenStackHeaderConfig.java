/* Stand-in for a React Native community library (not served): react-native-screens' native stack header
 * config view, with the back action its header button runs (o.HeaderConfigClickListener calls it). */
package com.swmansion.rnscreens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

/** The header of one screen in a native stack. */
public class ScreenStackHeaderConfig extends FrameLayout {
    public ScreenStackHeaderConfig(Context context) {
        super(context);
    }

    /** The header's back button: goes back in the activity that shows the header. */
    public static void $values(ScreenStackHeaderConfig config) {
        Context context = config.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
