/*
 * Runs a wallet payment: the constructor builds wallet, charge and status sub-flows from one
 * request and checksum, and startPayment fetches wallet details off the main thread, reporting
 * Loading, then Complete or Error, to a listener on the main thread. Activity results are routed
 * by request code to the wallet or charge sub-flow, and dispose tears down the sub-flows together
 * with any fetch still running.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

import java.util.ArrayList;

public final class AmazonPayFlow implements PaymentFlow, ActivityResultHandler {
    /**
     * Collects each startPayment subscription so that dispose can cancel fetches still in flight.
     */
    private final Disposables disposables;
    private final WalletFlow walletFlow;
    private final ChargeFlow chargeFlow;
    private final StatusFlow statusFlow;
    private TouchHandler touchHandler;
    private WalletMenu walletMenu;
    private StatusBarResource statusBarResource;
    private InsetsHandler insets;

    @Override
    public WalletFlow group() {
        return this.walletFlow;
    }

    @Override
    public ChargeFlow constraints() {
        return this.chargeFlow;
    }

    @Override
    public StatusFlow constraintSet() {
        return this.statusFlow;
    }

    @Override
    public TouchHandler touchHandler() {
        return this.touchHandler;
    }

    @Override
    public WalletMenu statusBar() {
        return this.walletMenu;
    }

    @Override
    public StatusBarResource statusBarResource() {
        return this.statusBarResource;
    }

    @Override
    public InsetsHandler insets() {
        return this.insets;
    }

    /**
     * Only the two strings are null-checked; the list and amount are passed on unchecked, and only
     * to the charge sub-flow.
     */
    public AmazonPayFlow(String base64Request, String checksum, ArrayList<String> list, Double amount) {
        Checks.requireNotNull(base64Request, "base64Request");
        Checks.requireNotNull(checksum, "checksum");
        this.disposables = new Disposables();
        this.walletFlow = (WalletFlow) new DefaultWalletFlow(base64Request, checksum);
        this.chargeFlow = (ChargeFlow) new DefaultChargeFlow(base64Request, checksum, list, amount);
        this.statusFlow = (StatusFlow) new DefaultStatusFlow(base64Request, checksum);
    }

    @Override
    public void startPayment(String base64Request, String checksum, ResponseListener<WalletDetails> listener) {
        Checks.requireNotNull(base64Request, "base64Request");
        Checks.requireNotNull(checksum, "checksum");
        Checks.requireNotNull(listener, "listener");
        // The fetch runs on the io scheduler and its callbacks on the main thread; doOnSubscribe
        // sends the loading event through LoadingConsumer before any result arrives.
        this.disposables.add(WalletApi.fetchDetails$default(WalletApi.INSTANCE, base64Request, checksum,
                Wallet.AMAZONPAY, null, null, null, 56).subscribeOn(WorkSchedulers.io())
                .observeOn(MainSchedulers.mainThread()).doOnSubscribe(new LoadingConsumer(listener))
                .subscribe((ResultConsumer<WalletDetails>) details -> {
            emitComplete(listener, details);
        }, (ResultConsumer<Throwable>) e -> {
            emitError(listener, e);
        }));
    }

    private static void emitLoading(ResponseListener responseListener) {
        Checks.requireNotNull(responseListener, "$listener");
        responseListener.onEvent((Response) Response.Loading.INSTANCE);
    }

    private static void emitComplete(ResponseListener responseListener, WalletDetails walletDetails) {
        Checks.requireNotNull(responseListener, "$listener");
        responseListener.onEvent((Response) new Response.Complete<>(walletDetails));
    }

    /**
     * A null listener fails the check before any event is sent.
     */
    private static void emitError(ResponseListener responseListener, Throwable throwable) {
        Checks.requireNotNull(responseListener, "$listener");
        Checks.requireNotNullExpression(throwable, "it");
        responseListener.onEvent((Response) new Response.Error(throwable));
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        Checks.requireNotNull(activity, "activity");
        // Code 1 goes to the wallet sub-flow and 2 to the charge sub-flow, and any other code is
        // ignored; the casts hold because the constructor assigns those Default classes.
        switch (requestCode) {
            case 1: {
                ((DefaultWalletFlow) this.group()).onActivityResult(requestCode, resultCode, intent);
                break;
            }
            case 2: {
                ((DefaultChargeFlow) this.constraints()).onActivityResult(requestCode, resultCode, intent);
                break;
            }
        }
    }

    @Override
    public void dispose() {
        // Sub-flows are disposed before this object's own subscriptions.
        this.group().dispose();
        this.constraints().dispose();
        this.constraintSet().dispose();
        this.disposables.dispose();
    }

    /**
     * Public bridge that lets LoadingConsumer reach the private emitLoading.
     */
    public static void notifyLoading(ResponseListener responseListener) {
        emitLoading(responseListener);
    }

}
