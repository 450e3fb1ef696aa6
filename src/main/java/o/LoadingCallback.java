package o;

import com.alralin.commons.ResponseListener;

/**
 * Subscribe hook that turns the subscription itself into a Loading event; the subscription object
 * is ignored.
 */
public final class LoadingCallback implements ValueConsumer {

    public final ResponseListener listener;

    public LoadingCallback(ResponseListener responseListener) {
        this.listener = responseListener;
    }

    @Override // o.ValueConsumer
    public final void accept(Object obj) {
        NetBankingOrderLauncher.notifyLoading(this.listener);
    }
}
