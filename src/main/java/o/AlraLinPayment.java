/*
 * Opens the payment web view for a checkout and reports the outcome both to PaymentTracker and to
 * the caller's listener. startPayment stores the listener, sends Loading and launches the web view
 * with request code 1511. The host activity must forward its onActivityResult here, because the
 * listener set in startPayment is the only state that links the two calls. The returned "result"
 * extra is JSON that Gson reads as a Result: an OK result with data becomes a Complete event, an
 * error becomes an Error event, and anything missing becomes an unknown error.
 */
package o;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import shared.DisposableBag;
import android.content.Intent;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.PaymentResult;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.Result;
import com.alralin.commons.wallets.Wallet;
import com.alralin.wallets.alralin.AlraLinWebViewActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Starts a AlraLin payment in a web view activity and turns its activity result into listener
 * events.
 */
public final class AlraLinPayment implements PaymentStarter {
    /**
     * Passed to ExtensionsKt.asAuthModel on each use to get the AuthModel used for tracking and
     * for the amount in remainingAmount.
     */
    private final String baseRequest;
    private final DisposableBag disposable;
    private final String url;
    /**
     * May be null; remainingAmount then subtracts 0.
     */
    private final Double discount;

    /**
     * Only base64Request and checksum are null-checked; url may be null, and startPayment then
     * reports an unknown error instead of launching.
     */
    public AlraLinPayment(final String base64Request, final String checksum, final String url, final Double discount) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        this.baseRequest = base64Request;
        this.url = url;
        this.discount = discount;
        this.disposable = new DisposableBag();
    }

    public final String getBaseRequest() {
        return this.baseRequest;
    }

    /**
     * Null until startPayment runs; while it is null, onActivityResult still tracks the payment
     * but sends no events.
     */
    private ResponseListener<PaymentResult> chargeListener;

    @Override
    public void startPayment(final Activity activity, final ResponseListener<PaymentResult> chargeListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(chargeListener, "chargeWalletListener");
        this.chargeListener = chargeListener;
        // Loading is sent before the url check, so a listener with a null url sees Loading
        // followed by Error.
        chargeListener.onEvent((Response) Response.Loading.INSTANCE);
        final String url = this.url;
        Unit value;
        if (url == null) {
            value = null;
        } else {
            final AlraLinWebViewActivity.Companion companion = AlraLinWebViewActivity.Companion;
            // The request code must match the one onActivityResult filters on, or the result is
            // ignored.
            activity.startActivityForResult(AlraLinWebViewActivity.Companion.newIntent(activity, url), 1511);
            value = Unit.INSTANCE;
        }
        // value is null only when url was null and no activity was started.
        if (value == null) {
            chargeListener.onEvent((Response) new Response.Error(ErrorResult.Companion.unknown()));
        }
    }

    /**
     * Results for any request code other than 1511 are ignored, so one host activity can forward
     * all of its results here.
     */
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode != 1511) {
            return;
        }
        Unit handled = null;
        // -1 is Activity.RESULT_OK; every other code, such as a cancel, goes to the failure branch
        // below.
        if (resultCode == -1) {
            String resultJson;
            if (intent == null) {
                resultJson = null;
            } else {
                resultJson = intent.getStringExtra("result");
            }
            Result result;
            if (resultJson == null) {
                result = null;
            } else {
                // Malformed JSON makes Gson throw a JsonSyntaxException rather than return null.
                result = new Gson().fromJson(resultJson, Result.class);
            }
            if (result != null) {
                final Object data = result.getData();
                if (data != null) {
                    // getData() gives back a plain Object, so it is written back to JSON and read
                    // again as a typed PaymentResult.
                    final String dataJson = new Gson().toJson(data, (Type) Object.class);
                    Intrinsics.checkNotNullExpressionValue(dataJson, "Gson().toJson(this, T::class.java)");
                    final PaymentResult paymentResult = new Gson().fromJson(dataJson, PaymentResult.class);
                    final PaymentTracker instance = PaymentTracker.INSTANCE;
                    final AuthModel authModel = ExtensionsKt.asAuthModel(this.getBaseRequest());
                    final String name = Wallet.ALRALIN.name();
                    final Number status = paymentResult.getStatus();
                    // Success is true only when status is 1 after intValue, for example 1.0 counts
                    // as true, while 0, 2 or a null status count as false.
                    instance.trackPayment(authModel, name, status != null && status.intValue() == 1, null,
                            Double.valueOf(this.remainingAmount()));
                    final ResponseListener<PaymentResult> chargeListener = this.chargeListener;
                    if (chargeListener != null) {
                        chargeListener.onEvent((Response) new Response.Complete<>(paymentResult));
                        handled = Unit.INSTANCE;
                    }
                }
            }
            // Reached when the intent, the extra, the parsed Result or its data is missing, or
            // when no listener is set.
            if (handled == null) {
                PaymentTracker.INSTANCE.trackPayment(ExtensionsKt.asAuthModel(this.getBaseRequest()), Wallet.ALRALIN.name(), false, null, Double.valueOf(this.remainingAmount()));
                final ResponseListener<PaymentResult> chargeListener = this.chargeListener;
                if (chargeListener != null) {
                    chargeListener.onEvent((Response) new Response.Error(ErrorResult.Companion.unknown()));
                }
            }
        } else {
            // Any non-OK result is tracked as a failure first, whatever the error details turn out
            // to be.
            PaymentTracker.INSTANCE.trackPayment(ExtensionsKt.asAuthModel(this.baseRequest), Wallet.ALRALIN.name(), false, null, Double.valueOf(remainingAmount()));
            final Boolean value = (intent == null) ? null : intent.hasExtra("result");
            // With no "result" extra, an unknown error is sent to the listener.
            if (value != null && value) {
                final String stringExtra = intent.getStringExtra("result");
                Result result;
                if (stringExtra == null) {
                    result = null;
                } else {
                    result = new Gson().fromJson(stringExtra, Result.class);
                }
                if (result != null) {
                    final ErrorResult error = result.getError();
                    if (error != null) {
                        final ResponseListener<PaymentResult> chargeListener = this.chargeListener;
                        if (chargeListener != null) {
                            // The code and description are copied into a new ErrorResult that is
                            // passed as the Throwable of the event.
                            chargeListener.onEvent((Response) new Response.Error((Throwable) new ErrorResult(error.getCode(), error.getDescription())));
                            handled = Unit.INSTANCE;
                        }
                    }
                }
                // Covers an extra with null or non-parsable content, or a Result with no error.
                if (handled == null) {
                    final ResponseListener<PaymentResult> chargeListener2 = this.chargeListener;
                    if (chargeListener2 != null) {
                        chargeListener2.onEvent((Response) new Response.Error(ErrorResult.Companion.unknown()));
                    }
                }
            } else if (this.chargeListener != null) {
                this.chargeListener.onEvent((Response) new Response.Error(ErrorResult.Companion.unknown()));
            }
        }
    }

    /**
     * The amount from the request minus the discount; for example, amount 100.0 with discount 15.0
     * gives 85.0, and the same amount with a null discount gives 100.0.
     */
    private double remainingAmount() {
        return ExtensionsKt.asAuthModel(this.baseRequest).getAmount() - (double)((this.discount == null) ? 0.0 : this.discount);
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
    }
}
