/*
 * Presenter for a wallet flow. It builds request, behavior, disallow and background holders from a
 * base64 request and checksum, and fetches wallet details on demand. fetchWalletDetails chains a
 * request whose loading, completion and failure reach the caller's ResponseListener as Response
 * events, and it keeps the chain in disposables. onActivityResult forwards one request code to the
 * request holder, and release tears down the holders and then the disposables.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

import java.util.ArrayList;

public final class WalletPresenterImpl implements WalletPresenter, ActivityResultListener {
    private ColorHolder colorHolder;
    private final BackgroundHolder backgroundHolder;
    private final BehaviorHolder behaviorHolder;
    /**
     * Collects the fetch chains, so that release disposes them all together.
     */
    private final updateSelection disposables;
    private FitsHolder fitsHolder;
    private final DisallowHolder disallowHolder;
    private final RequestHolder requestHolder;
    private ResourceHolder resourceHolder;

    @Override
    public ColorHolder getColorHolder() {
        return this.colorHolder;
    }

    /**
     * base64Request and checksum go to all four holders. extra goes only to the request holder;
     * the activity, num and list go only to the disallow holder; d goes to both of those.
     */
    public WalletPresenterImpl(Activity activity, Integer num, String base64Request, String checksum, String extra, ArrayList<String> arrayList, Double d) {
        getNextAnim.values(base64Request, "base64Request");
        getNextAnim.values(checksum, "checksum");
        this.disposables = new updateSelection();
        this.requestHolder = new RequestHolderImpl(base64Request, checksum, extra, d);
        this.behaviorHolder = new BehaviorHolderImpl(base64Request, checksum);
        this.disallowHolder = new DisallowHolderImpl(activity, num, base64Request, checksum, arrayList, d);
        this.backgroundHolder = new BackgroundHolderImpl(base64Request, checksum);
    }

    @Override
    public RequestHolder getRequestHolder() {
        return this.requestHolder;
    }

    @Override
    public BehaviorHolder getBehaviorHolder() {
        return this.behaviorHolder;
    }

    @Override
    public DisallowHolder getDisallowHolder() {
        return this.disallowHolder;
    }

    @Override
    public BackgroundHolder getBackgroundHolder() {
        return this.backgroundHolder;
    }

    @Override
    public ResourceHolder getResourceHolder() {
        return this.resourceHolder;
    }

    @Override
    public FitsHolder getFitsHolder() {
        return this.fitsHolder;
    }

    @Override
    public void fetchWalletDetails(String base64Request, String checksum, final ResponseListener<WalletDetails> responseListener) {
        getNextAnim.values(base64Request, "base64Request");
        getNextAnim.values(checksum, "checksum");
        getNextAnim.values(responseListener, "listener");
        // Uses its own arguments rather than the request and checksum given to the constructor.
        // The chain is handed to disposables.$values, so release disposes it. Success values are
        // cast to WalletDetails, and failures arrive as a Throwable.
        this.disposables.$values(WalletRequest.create(WalletRequest.FACTORY, base64Request, checksum, Wallet.MOBIKWIK, null, null, null, 56).InstrumentAction(deleteSurroundingTextInCodePoints.Instrument()).values(getOperation.$values()).valueOf(new LoadingConsumer(responseListener)).Instrument(new AnyValueConsumer() {
            @Override
            public final void accept(Object obj) {
                WalletPresenterImpl.notifySuccess(responseListener, (WalletDetails) obj);
            }
        }, new AnyValueConsumer() {
            @Override
            public final void accept(Object obj) {
                WalletPresenterImpl.notifyError(responseListener, (Throwable) obj);
            }
        }));
    }

    /**
     * Each notify method wraps its value in one Response event: Loading, Complete with the
     * details, or Error with the throwable.
     */
    private static final void notifyLoading(ResponseListener responseListener) {
        getNextAnim.values(responseListener, "$listener");
        responseListener.onEvent(Response.Loading.INSTANCE);
    }

    private static final void notifySuccess(ResponseListener responseListener, WalletDetails walletDetails) {
        getNextAnim.values(responseListener, "$listener");
        responseListener.onEvent(new Response.Complete(walletDetails));
    }

    private static final void notifyError(ResponseListener responseListener, Throwable th) {
        getNextAnim.values(responseListener, "$listener");
        getNextAnim.Instrument(th, "it");
        responseListener.onEvent(new Response.Error(th));
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        RequestHolderImpl requestHolderImpl;
        getNextAnim.values(activity, "activity");
        // Other request codes are ignored. The request holder is always a RequestHolderImpl here,
        // because the final field is set to one in the constructor and the class is final.
        if (requestCode == 787) {
            RequestHolder requestHolder = getRequestHolder();
            if (requestHolder instanceof RequestHolderImpl) {
                requestHolderImpl = (RequestHolderImpl) requestHolder;
            } else {
                requestHolderImpl = null;
            }
            if (requestHolderImpl != null) {
                requestHolderImpl.handleActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public void release() {
        // The holders are released in this order, and then the collected fetch chains are
        // disposed.
        getDisallowHolder().release();
        getRequestHolder().release();
        getBackgroundHolder().release();
        getBehaviorHolder().release();
        this.disposables.dispose();
    }

    // Reports the loading state to the listener when the request is subscribed
    public static void dispatchLoading(ResponseListener listener) {
        notifyLoading(listener);
    }
}
