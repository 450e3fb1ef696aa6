package o;

import android.app.Activity;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.graphql.api.CreateNetbankingOrderMutation;
import com.alralin.netbanking.NetBankingWebViewActivity;

/**
 * Starts net banking orders and the net banking web view, reporting order results to a
 * ResponseListener as Response events.
 */
public final class NetBankingOrderLauncher {

    public static final NetBankingOrderLauncher INSTANCE = new NetBankingOrderLauncher();

    private NetBankingOrderLauncher() {
    }

    public static void launchWebView(Activity activity, String base64Request, String checksum, String bankCode, int requestCode) {
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(base64Request, "base64Request");
        NullChecks.checkNotNullParameter(checksum, "checksum");
        NullChecks.checkNotNullParameter(bankCode, "bankCode");
        NetBankingWebViewActivity.Companion companion = NetBankingWebViewActivity.Companion;
        // The result comes back to the caller's onActivityResult under requestCode, so it must not
        // clash with other requests from that activity.
        activity.startActivityForResult(NetBankingWebViewActivity.Companion.startIntent(activity, base64Request, checksum, bankCode), requestCode);
    }

    /**
     * Runs the mutation on the io scheduler and delivers every event on the main thread, so
     * listeners may touch views directly.
     */
    public static void createOrder(String base64Request, String checksum, String bankCode, ResponseListener<String> responseListener) {
        NullChecks.checkNotNullParameter(base64Request, "base64Request");
        NullChecks.checkNotNullParameter(checksum, "checksum");
        NullChecks.checkNotNullParameter(bankCode, "bankCode");
        NullChecks.checkNotNullParameter(responseListener, "listener");
        NetBankingApi netBankingApi = NetBankingApi.INSTANCE;
        // Reports loading on subscribe, then either the order URL or the error.
        NetBankingApi.createNetbankingOrder(base64Request, checksum, bankCode).subscribeOn(WorkSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new LoadingCallback(responseListener)).subscribe((ValueConsumer<CreateNetbankingOrderMutation.CreateNetbankingOrder>) order -> emitComplete(responseListener, order), (ValueConsumer<Throwable>) error -> emitError(responseListener, error));
    }

    /**
     * Loading is emitted on subscribe, before the network call has produced any result.
     */
    private static final void emitLoading(ResponseListener responseListener) {
        NullChecks.checkNotNullParameter(responseListener, "$listener");
        responseListener.onEvent(Response.Loading.INSTANCE);
    }

    private static final void emitComplete(ResponseListener responseListener, CreateNetbankingOrderMutation.CreateNetbankingOrder createNetbankingOrder) {
        NullChecks.checkNotNullParameter(responseListener, "$listener");
        // Only the order URL is passed on; the rest of the mutation result is dropped.
        responseListener.onEvent(new Response.Complete<>(createNetbankingOrder.getUrl()));
    }

    private static final void emitError(ResponseListener responseListener, Throwable error) {
        NullChecks.checkNotNullParameter(responseListener, "$listener");
        NullChecks.checkNotNullValue(error, "it");
        responseListener.onEvent(new Response.Error(error));
    }

    /**
     * Exists so LoadingCallback can reach the private emitLoading.
     */
    public static void notifyLoading(ResponseListener responseListener) {
        emitLoading(responseListener);
    }
}
