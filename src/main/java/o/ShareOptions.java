/*
 * Holds share settings with the raw React Native options map; a new instance starts empty, enabled
 * and not cancelled.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

public class ShareOptions
{
    public ReadableMap options;
    public String title, message;
    public boolean enabled, cancelled;

    ShareOptions()
    {
        options = null;
        title = null;
        message = null;
        enabled = true;
        cancelled = false;
    }
}
