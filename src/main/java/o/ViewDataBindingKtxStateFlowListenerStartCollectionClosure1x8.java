package o;

import android.webkit.ValueCallback;

/**
 * ValueCallback that ignores the delivered value, for calls needing a receiver.
 */
class ViewDataBindingKtxStateFlowListenerStartCollectionClosure1x8 implements ValueCallback {
    @Override
    public void onReceiveValue(Object value) {
    }
}
