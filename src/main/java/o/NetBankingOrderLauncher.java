/*
 * Opens the net banking web view for a result and creates a net banking order whose progress is
 * reported to a ResponseListener. createOrder runs the order mutation on an io worker scheduler
 * and observes it on the main thread. On subscribe, LoadingCallback calls notifyLoading, which
 * sends Loading. Then either emitComplete sends the order URL or emitError sends the failure. All
 * work goes through static methods, so INSTANCE carries no state.
 */
package o;

import android.app.Activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import shared.UiSchedulers;
import shared.WorkerSchedulers;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.graphql.api.CreateNetbankingOrderMutation;
import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingOrderLauncher {

    public static final NetBankingOrderLauncher INSTANCE = new NetBankingOrderLauncher();

    private NetBankingOrderLauncher() {
    }

    /**
     * Builds the intent with NetBankingWebViewActivity's Companion.startIntent from the request,
     * checksum and bank code, then starts it for a result. The outcome reaches the calling
     * activity's onActivityResult tagged with requestCode.
     */
    public static void launchWebView(Activity activity, String base64Request, String checksum, String bankCode, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        NetBankingWebViewActivity.Companion companion = NetBankingWebViewActivity.Companion;
        activity.startActivityForResult(NetBankingWebViewActivity.Companion.startIntent(activity, base64Request, checksum, bankCode), requestCode);
    }

    /**
     * Every argument is null-checked before the request is built, so a null throws before any
     * network call. Loading is sent from doOnSubscribe, which sits after observeOn, so it runs on
     * the thread that calls createOrder. Complete or Error arrive on the main thread.
     */
    public static void createOrder(String base64Request, String checksum, String bankCode, ResponseListener<String> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        NetBankingApi netBankingApi = NetBankingApi.INSTANCE;
        // Reports loading on subscribe, then either the order URL or the error.
        NetBankingApi.createNetbankingOrder(base64Request, checksum, bankCode).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new LoadingCallback(responseListener)).subscribe((Consumer<CreateNetbankingOrderMutation.CreateNetbankingOrder>) order -> emitComplete(responseListener, order), (Consumer<Throwable>) error -> emitError(responseListener, error));
    }

    private static final void emitLoading(ResponseListener responseListener) {
        Intrinsics.checkNotNullParameter(responseListener, "$listener");
        responseListener.onEvent(Response.Loading.INSTANCE);
    }

    /**
     * Only the order's URL is wrapped in Response.Complete, and other fields of the order are not
     * passed on.
     */
    private static final void emitComplete(ResponseListener responseListener, CreateNetbankingOrderMutation.CreateNetbankingOrder createNetbankingOrder) {
        Intrinsics.checkNotNullParameter(responseListener, "$listener");
        responseListener.onEvent(new Response.Complete<>(createNetbankingOrder.getUrl()));
    }

    /**
     * The throwable is passed to Response.Error as it is, with no mapping of error types.
     */
    private static final void emitError(ResponseListener responseListener, Throwable error) {
        Intrinsics.checkNotNullParameter(responseListener, "$listener");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        responseListener.onEvent(new Response.Error(error));
    }

    /**
     * This is a public route to the private emitLoading, used by LoadingCallback, which lives in
     * its own class.
     */
    public static void notifyLoading(ResponseListener responseListener) {
        emitLoading(responseListener);
    }
}
