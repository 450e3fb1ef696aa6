/* Stand-in for CleverTap's push templates library (not served; only the core CleverTap SDK is): the renderer's
 * values that the app's template views read, taken from the push's extras under the templates' keys. */
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

/** The values of one template push: its texts, colours and small icon. */
public class TemplateRenderer {
    private final Bundle extras;
    private final int smallIcon;

    public TemplateRenderer(Context context, Bundle extras) {
        this.extras = extras;
        this.smallIcon = context.getApplicationInfo().icon;
    }

    public String getTitle() {
        return extras.getString("pt_title");
    }

    public String getMessage() {
        return extras.getString("pt_msg");
    }

    public String getBackgroundColor() {
        return extras.getString("pt_bg");
    }

    public String getMessageColor() {
        return extras.getString("pt_msg_clr");
    }

    public String getTimerColor() {
        return extras.getString("pt_chrono_title_clr");
    }

    /** The small icon of the notification (the app's icon). */
    public int getSmallIcon() {
        return smallIcon;
    }
}
