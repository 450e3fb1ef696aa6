/*
 * Runs a wallet payment by opening MobikwikWebViewActivity for a result and turning its reply into
 * listener events. start stores the listener, reports Loading and launches the activity with
 * request code 787, so the host must forward its activity result to onActivityResult. That method
 * parses the JSON "result" extra with Gson, records the outcome through PaymentTracker using the
 * amount read from base64Request minus any deduction, and reports Complete or Error to the stored
 * listener. dispose clears the held CompositeDisposable.
 */
package o;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.PaymentResult;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.Result;
import com.alralin.commons.wallets.Wallet;
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class MobikwikPaymentFlow implements WalletFlow {
    private final String base64Request;
    private final Double deduction;
    private final CompositeDisposable disposable;
    /**
     * Set by start and null until then; onActivityResult skips every listener call while it is
     * null.
     */
    private ResponseListener<PaymentResult> resultListener;
    private final String url;

    /**
     * str is the encoded request, which is later read for the amount and for tracking; str3 is the
     * optional page URL, and d is an optional deduction from the amount.
     */
    public MobikwikPaymentFlow(String str, String str2, String str3, Double d) {
        Intrinsics.checkNotNullParameter(str, "base64Request");
        Intrinsics.checkNotNullParameter(str2, "checksum");
        this.base64Request = str;
        this.url = str3;
        this.deduction = d;
        this.disposable = new CompositeDisposable();
    }

    public final String getBase64Request() {
        return this.base64Request;
    }

    @Override
    public void start(Activity activity, ResponseListener<PaymentResult> responseListener) {
        Intent intent;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(responseListener, "chargeWalletListener");
        this.resultListener = responseListener;
        responseListener.onEvent(Response.Loading.INSTANCE);
        // Without a URL no activity is launched, and the listener gets an unknown error right
        // after Loading.
        String str = this.url;
        Unit unit = null;
        if (str != null) {
            intent = MobikwikWebViewActivity.Companion.newIntent((Context) activity, str);
            // onActivityResult matches this request code 787 and ignores every other code.
            activity.startActivityForResult(intent, 787);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            responseListener.onEvent(new Response.Error(ErrorResult.Companion.unknown()));
        }
    }

    /**
     * i is the request code, i2 the result code and intent the returned data; only code 787 is
     * handled.
     */
    public final void onActivityResult(int i, int i2, Intent intent) {
        boolean z;
        Result result;
        ErrorResult error;
        Unit unit = null;
        if (i == 787) {
            // -1 is Activity.RESULT_OK, so this is the success branch.
            if (i2 == -1) {
                String str;
                if (intent != null) {
                    str = intent.getStringExtra("result");
                } else {
                    str = null;
                }
                if (str == null) {
                    result = null;
                } else {
                    result = (Result) new Gson().fromJson(str, Result.class);
                }
                if (result != null) {
                    Object data = result.getData();
                    if (data != null) {
                        // The data is written back to JSON and then parsed as PaymentResult, which
                        // turns the untyped data into a typed result.
                        String json = new Gson().toJson(data, (Type) Object.class);
                        Intrinsics.checkNotNullExpressionValue((Object) json, "Gson().toJson(this, T::class.java)");
                        PaymentResult paymentResult = (PaymentResult) new Gson().fromJson(json, PaymentResult.class);
                        PaymentTracker tracker = PaymentTracker.INSTANCE;
                        AuthModel asAuthModel = ExtensionsKt.asAuthModel(getBase64Request());
                        String name = Wallet.MOBIKWIK.name();
                        Number status = paymentResult.getStatus();
                        // The payment is tracked as successful only when status is present and
                        // equals 1; a null status counts as failure.
                        z = status != null && status.intValue() == 1;
                        tracker.trackPayment(asAuthModel, name, z, null, Double.valueOf(netAmount()));
                        ResponseListener<PaymentResult> responseListener = this.resultListener;
                        if (responseListener != null) {
                            responseListener.onEvent(new Response.Complete(paymentResult));
                            unit = Unit.INSTANCE;
                        }
                    }
                }
                // unit stays null when the extra, its parsed Result or its data is missing, or
                // when no listener is set; the payment is then tracked as failed and an unknown
                // error is sent.
                if (unit == null) {
                    PaymentTracker.INSTANCE.trackPayment(ExtensionsKt.asAuthModel(getBase64Request()), Wallet.MOBIKWIK.name(), false, null, Double.valueOf(netAmount()));
                    ResponseListener<PaymentResult> responseListener2 = this.resultListener;
                    if (responseListener2 != null) {
                        responseListener2.onEvent(new Response.Error(ErrorResult.Companion.unknown()));
                        return;
                    }
                    return;
                }
                return;
            }
            // Any result code other than OK, such as a cancel, is tracked as a failed payment
            // before the error is reported.
            PaymentTracker.INSTANCE.trackPayment(ExtensionsKt.asAuthModel(this.base64Request), Wallet.MOBIKWIK.name(), false, null, Double.valueOf(netAmount()));
            if (intent != null && intent.hasExtra("result")) {
                // The request-code parameter i is reused here as a flag that means the result
                // extra is present.
                i = 1;
            } else {
                i = 0;
                if (this.resultListener != null) {
                    this.resultListener.onEvent(new Response.Error(ErrorResult.Companion.unknown()));
                }
            }
            // With no result extra, an unknown error has already been reported to the listener.
            if (i != 0) {
                String stringExtra = intent.getStringExtra("result");
                if (stringExtra == null) {
                    result = null;
                } else {
                    result = (Result) new Gson().fromJson(stringExtra, Result.class);
                }
                // When the returned Result carries an error, its code and description are passed
                // on; otherwise an unknown error is sent.
                if (result != null && (error = result.getError()) != null) {
                    ResponseListener<PaymentResult> responseListener3 = this.resultListener;
                    if (responseListener3 != null) {
                        responseListener3.onEvent(new Response.Error(new ErrorResult(error.getCode(), error.getDescription())));
                        unit = Unit.INSTANCE;
                    }
                }
                if (unit == null) {
                    ResponseListener<PaymentResult> responseListener4 = this.resultListener;
                    if (responseListener4 != null) {
                        responseListener4.onEvent(new Response.Error(ErrorResult.Companion.unknown()));
                    }
                }
            }
        }
    }

    /**
     * Takes the amount from the request's AuthModel and subtracts the deduction, treating null as
     * zero; for an amount of 100.0 and a deduction of 2.5, the tracked value is 97.5.
     */
    private final double netAmount() {
        double d;
        double amount = ExtensionsKt.asAuthModel(this.base64Request).getAmount();
        Double d2 = this.deduction;
        if (d2 == null) {
            d = 0.0d;
        } else {
            d = d2.doubleValue();
        }
        return amount - d;
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
    }
}
