package o;

import com.alralin.commons.ResponseListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** On subscribe of a net banking order: tells the listener it is loading. */
public final class LoadingCallback implements Consumer<Disposable> {
    private final ResponseListener responseListener;

    public LoadingCallback(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void accept(Disposable disposable) {
        NetBankingOrderLauncher.notifyLoading(responseListener);
    }
}
