/* Stand-in for CleverTap's push templates library (not served; only the core CleverTap SDK is): the renderer's
 * values that the app's template views read, taken from the push's extras under keys named after them. */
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
        return extras.getString("title");
    }

    public String getMessage() {
        return extras.getString("message");
    }

    public String getBackgroundColor() {
        return extras.getString("background_color");
    }

    public String getMessageColor() {
        return extras.getString("message_color");
    }

    public String getTimerColor() {
        return extras.getString("timer_color");
    }

    /** The small icon of the notification (the app's icon). */
    public int getSmallIcon() {
        return smallIcon;
    }
}
