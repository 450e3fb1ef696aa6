package o;

// Callback that ignores errors.
public final class RegionIteratorClosure implements ErrorCallback {
    @Override // o.ErrorCallback
    public final void onError(Throwable exc) {
    }
}
