/*
 * Callback contract configuring an implementation from an Android Context and SetupOptions.
 */
package o;

import android.content.Context;

public interface KeyFramePositionListener {

    void configure(Context context, SetupOptions options);
}
