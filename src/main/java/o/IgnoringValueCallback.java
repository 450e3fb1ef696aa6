/*
 * A raw-typed android.webkit.ValueCallback whose onReceiveValue accepts any value and does
 * nothing.
 */
package o;

import android.webkit.ValueCallback;

/**
 * ValueCallback that ignores the delivered value, for calls needing a receiver.
 */
class IgnoringValueCallback implements ValueCallback {
    @Override
    public void onReceiveValue(Object value) {
    }
}
