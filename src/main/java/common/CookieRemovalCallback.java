/*
 * Receives the result of a cookie removal and ignores it, whether the removal succeeded or not.
 */
package common;

import android.webkit.ValueCallback;

/** Called when the web cookies are removed on logout; nothing further to do. */
public class CookieRemovalCallback implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
        AppDataProvider.noOp();
    }
}
