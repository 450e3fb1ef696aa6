/*
 * Offers card payment operations through a single shared instance: each public method checks that
 * its required arguments are non-null, failing at once otherwise, and then passes the call on to
 * CardNative.INSTANCE. Results come back in three ways: through a ResponseListener for delete,
 * saved-card listing, save, saved-card details and BIN lookup; as a direct return value from
 * getCardDetails; and, for the save-and-pay and pay-with-saved-card flows that take an Activity
 * and request code, through no value from this class at all. Only getBinInfo sets up threading
 * here, turning the reactive result into listener events.
 */
package com.alralin.nonui;

import android.app.Activity;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardDetails;
import com.alralin.commons.cards.SavedCardModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import o.CardNative;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class CardOps {
    /**
     * The only instance, since the constructor is private; it holds no state of its own.
     */
    public static final CardOps INSTANCE = new CardOps();

    private CardOps() {
    }

    public final void delete(String base64Request, String checksum, String cardToken, ResponseListener<Boolean> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        CardNative.INSTANCE.delete(base64Request, checksum, cardToken, responseListener);
    }

    public final void getSavedCards(String base64Request, String checksum, ResponseListener<List<SavedCardModel>> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        // Nothing is cached in this class, so each call goes to CardNative again and the list
        // arrives through the listener.
        CardNative.INSTANCE.getSavedCards(base64Request, checksum, responseListener);
    }

    public final void save(String base64Request, String checksum, CardDetails cardDetails, ConsentType consentType, ResponseListener<String> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        CardNative.INSTANCE.save(base64Request, checksum, cardDetails, consentType, responseListener);
    }

    public final void saveAndPay(Activity activity, int requestCode, String base64Request, String checksum, BinMetaData binMetaData, CardDetails cardDetails, ConsentType consentType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        // Metadata is optional: when binMetaData is null both issuer and brand are passed on as
        // null, otherwise they are read from it.
        CardNative.INSTANCE.saveAndPay(activity, requestCode, base64Request, checksum, binMetaData == null ? null : binMetaData.getIssuer(), binMetaData == null ? null : binMetaData.getBrand(), cardDetails, consentType);
    }

    public final void payWithSavedCard(Activity activity, int requestCode, String base64Request, String checksum, String cvv, SavedCardDetails savedCardDetails, ConsentType consentType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        Intrinsics.checkNotNullParameter(savedCardDetails, "savedCardDetails");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        // Unpacks the saved card's issuer, brand, type and token into the same argument order the
        // other overload uses, with the CVV placed between type and token.
        CardNative.INSTANCE.payWithSavedCard(activity, requestCode, base64Request, checksum, savedCardDetails.getCardIssuer(), savedCardDetails.getCardBrand(), savedCardDetails.getCardType(), cvv, savedCardDetails.getCardToken(), consentType);
    }

    /**
     * Variant for callers holding the saved-card fields separately; cardIssuer, cardBrand and
     * cardType are not null-checked here and go through as given, while cardToken is required.
     */
    public final void payWithSavedCard(Activity activity, int requestCode, String base64Request, String checksum, String cvv, String cardToken, ConsentType consentType, String cardIssuer, String cardBrand, String cardType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        CardNative.INSTANCE.payWithSavedCard(activity, requestCode, base64Request, checksum, cardIssuer, cardBrand, cardType, cvv, cardToken, consentType);
    }

    public final void getSavedCardDetails(String base64Request, String checksum, String cardToken, ResponseListener<SavedCardDetails> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        // The public name differs from the call made: this forwards to fetchSavedCardDetails, and
        // the SavedCardDetails the listener receives can be fed to getCardDetails or to the first
        // payWithSavedCard overload.
        CardNative.INSTANCE.fetchSavedCardDetails(base64Request, checksum, cardToken, responseListener);
    }

    public final CardDetails getCardDetails(SavedCardDetails savedCardDetails, String cvv) {
        Intrinsics.checkNotNullParameter(savedCardDetails, "savedCardDetails");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        // Builds the card details synchronously from the saved card and CVV, returning them
        // directly rather than through a listener.
        return CardNative.INSTANCE.toCardDetails(savedCardDetails, cvv);
    }

    public final void getBinInfo(String base64Request, String checksum, String cardNumber, BinDetailsPaymentFlow binDetailsPaymentFlow, ResponseListener<BinInfo> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(binDetailsPaymentFlow, "paymentFlow");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        // Looked up in the background, reported on the main thread.
        CardNative.INSTANCE.fetchBinInfo(base64Request, checksum, cardNumber, binDetailsPaymentFlow).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<BinInfo>) binInfo -> {
            onBinInfo(responseListener, binInfo);
        }, (Consumer<Throwable>) throwable -> {
            onBinInfoError(responseListener, throwable);
        });
    }

    /**
     * Called from getBinInfo's success consumer on the main thread, it wraps the BinInfo in
     * Response.Complete so the listener receives it through onEvent.
     */
    private static final void onBinInfo(ResponseListener responseListener, BinInfo binInfo) {
        Intrinsics.checkNotNullParameter(responseListener, "$listener");
        responseListener.onEvent(new Response.Complete(binInfo));
    }

    private static final void onBinInfoError(ResponseListener responseListener, Throwable th) {
        Intrinsics.checkNotNullParameter(responseListener, "$listener");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        // Any error emitted by the lookup is delivered to the listener as Response.Error carrying
        // the throwable, so callers handle success and failure through the same onEvent callback.
        responseListener.onEvent(new Response.Error(th));
    }
}
