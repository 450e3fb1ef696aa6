package o;

import android.webkit.ValueCallback;

/**
 * WebView ValueCallback that discards the received value and calls ScriptHost.notifyResult().
 */
public final class ScriptResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(final Object o) {
        ScriptHost.notifyResult();
    }
}
