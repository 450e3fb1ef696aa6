package o;

/**
 * Runnable whose run does nothing, usable wherever a callback is required.
 */
class ViewDataBindingKtxStateFlowListenerStartCollectionClosure1x7 implements Runnable {
    @Override
    public void run() {
    }
}
