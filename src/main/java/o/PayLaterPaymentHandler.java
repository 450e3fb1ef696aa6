/*
 * Runs each LazyPay pay-later request as an RxJava chain on the io scheduler and delivers Response
 * events to the caller's ResponseListener on the main thread. Every public method follows the same
 * shape: check the arguments, sometimes log the request, build it through BnplRequestFactory with
 * BNPL.LAZYPAY, and attach a subscribe-time Loading callback. The outcome then goes to a private
 * handler, which may write analytics and emits Complete or Error. All live subscriptions share the
 * static CompositeDisposable, and each one removes itself when it finishes. Unlink reports
 * failures as Complete(false); every other operation reports them as Error.
 */
package o;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.PaymentResult;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.paylater.PayLaterAvailbilityDetails;
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult;
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult;
import com.alralin.graphql.api.BnplAutoDebitPayMutation;
import com.alralin.graphql.api.BnplEligibilityQuery;
import com.alralin.graphql.api.BnplInitiatePaymentMutation;
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation;
import com.alralin.graphql.api.BnplPayWithOtpMutation;
import com.alralin.graphql.api.BnplUnlinkUserMutation;
import com.alralin.graphql.type.BNPL;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the LazyPay pay-later (BNPL) operations: eligibility, unlinking, payment initiation,
 * OTP resend, payment with OTP and auto-debit payment.
 */
public final class PayLaterPaymentHandler {

  /**
   * Single shared instance. Every operation is static, so the instance holds no state of its own.
   */
  public static final PayLaterPaymentHandler INSTANCE = new PayLaterPaymentHandler();

  /**
   * One executor is shared by every pay-later request made through this class.
   */
  private static final CompositeDisposable executor = new CompositeDisposable();

  /**
   * The constructor is private, so INSTANCE is the only object and callers go straight to the
   * static methods.
   */
  private PayLaterPaymentHandler() {
  }

  /**
   * Drops a finished request from the shared executor so its listener is not kept.
   */
  private static void release(Disposable[] subscription) {
    // delete takes the entry out of the shared composite without disposing it. The request has
    // already ended when its success or failure lambda calls this, so there is nothing left to
    // cancel.
    if (subscription[0] != null) {
      executor.delete(subscription[0]);
    }
  }

  /**
   * Checks whether the user is eligible for pay later and whether the account is linked.
   * Results are delivered via the given {@link ResponseListener}.
   *
   * @param base64Request base64 String to authenticate the user
   * @param checksum checksum for a user
   * @param listener Result of the call will be delivered to this listener
   */
  public static void checkEligibility(
      String base64Request,
      String checksum,
      ResponseListener<PayLaterAvailbilityDetails> listener) {
    // Each check throws as soon as it meets a null argument, before any analytics entry is written
    // or any request is built.
    checkNotNullParameter(base64Request, "base64Request");
    checkNotNullParameter(checksum, "checksum");
    checkNotNullParameter(listener, "listener");

    // The request is logged on the calling thread before it is sent, so the entry exists even when
    // the request later fails.
    PaymentAnalytics.INSTANCE.logRequest(ExtensionsKt.asAuthModel(base64Request));

    // Each request gets a callback object holding the listener, plus success and failure handlers.
    // Response.Loading reaches a listener only through the public on*Loading entry points below.
    Disposable[] subscription = new Disposable[1];
    // subscribe runs before the assignment and the add. subscribeOn sends the request on the io
    // scheduler, and observeOn moves both result lambdas to the main thread. doOnSubscribe fires
    // the Loading callback on the calling thread as subscribe is called, so Loading always comes
    // before the outcome.
    executor.add(subscription[0] =
        BnplRequestFactory.eligibilityQuery(BNPL.LAZYPAY, base64Request, checksum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new EligibilityCallback(listener))
            .subscribe(
                (BnplEligibilityQuery.Data data) -> {
                  // The subscription is released before the handler runs, so the composite is
                  // cleaned up even if the handler or the listener throws.
                  release(subscription);
                  handleEligibilityResult(listener, base64Request, data);
                },
                (Throwable it) -> {
                  release(subscription);
                  handleEligibilityError(base64Request, listener, it);
                }));
  }

  /**
   * Reached only through onEligibilityLoading. It sends Loading without writing an analytics
   * entry.
   */
  private static final void emitEligibilityLoading(ResponseListener listener) {
    // Loading carries no payload, and every loading path sends the same Response.Loading.INSTANCE.
    checkNotNullParameter(listener, "$listener");
    listener.onEvent(Response.Loading.INSTANCE);
  }

  /**
   * Missing data or a missing eligibility block is not treated as an error. The listener gets
   * Complete with eligible and linked both false, and no eligibility analytics entry is written.
   */
  private static final void handleEligibilityResult(
      ResponseListener listener,
      String base64Request,
      BnplEligibilityQuery.Data data) {
    checkNotNullParameter(listener, "$listener");
    checkNotNullParameter(base64Request, "$base64Request");
    // Only the bnplEligibility block is read. For example, isEligible true with isLinked false
    // logs logEligibility with true and delivers Complete with details (true, false).
    BnplEligibilityQuery.BnplEligibility bnplEligibility =
        data != null ? data.getBnplEligibility() : null;
    if (bnplEligibility != null) {
      // Analytics is written before the listener is told, so the entry exists even if the listener
      // throws.
      PaymentAnalytics.INSTANCE.logEligibility(
          ExtensionsKt.asAuthModel(base64Request), bnplEligibility.isEligible(), null, null);
      // The eligible flag is both logged and delivered, while the linked flag is only delivered.
      listener.onEvent(new Response.Complete<>(
          new PayLaterAvailbilityDetails(bnplEligibility.isEligible(), bnplEligibility.isLinked())));
    } else {
      listener.onEvent(new Response.Complete<>(new PayLaterAvailbilityDetails(false, false)));
    }
  }

  /**
   * The failure is logged first and then forwarded to the listener as Response.Error wrapping the
   * original throwable.
   */
  private static final void handleEligibilityError(
      String base64Request,
      ResponseListener listener,
      Throwable it) {
    checkNotNullParameter(base64Request, "$base64Request");
    checkNotNullParameter(listener, "$listener");
    // An ErrorResult carries a code and description, which go to logError. Any other throwable is
    // logged through logEligibility with its message, which can be null.
    if (it instanceof ErrorResult) {
      ErrorResult errorResult = (ErrorResult) it;
      PaymentAnalytics.INSTANCE.logError(ExtensionsKt.asAuthModel(base64Request), false,
          errorResult.getCode(), errorResult.getDescription());
    } else {
      String errorMessage = it.getMessage();
      PaymentAnalytics.INSTANCE.logEligibility(ExtensionsKt.asAuthModel(base64Request), false, null, errorMessage);
    }
    // The throwable is checked for null and then wrapped unchanged, so the listener can inspect
    // the original exception type, including ErrorResult.
    checkNotNullExpressionValue(it, "it");
    Response.Error error = new Response.Error(it);
    listener.onEvent(error);
  }

  /**
   * Unlinks the user's pay-later account. Whether the user was delinked is delivered via the
   * given {@link ResponseListener}; failures are reported as {@code false}.
   *
   * @param base64Request base64 String to authenticate the user
   * @param checksum checksum for a user
   * @param isDelinkedListener delinked user results will be deliver via this
   *     listener
   */
  public static void unlinkUser(String base64Request,
                                String checksum,
                                ResponseListener<Boolean> isDelinkedListener) {
    checkNotNullParameter(base64Request, "base64Request");
    checkNotNullParameter(checksum, "checksum");
    checkNotNullParameter(isDelinkedListener, "isDelinkedListener");

    // Built once and shared by the request log and both outcome handlers, instead of being rebuilt
    // in each.
    AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
    PaymentAnalytics.INSTANCE.logUnlinkRequest(authModel);

    // A one-element array is needed because the lambdas may only capture effectively final locals,
    // yet they need the Disposable that subscribe returns after they are built. Every request
    // method in this class uses the same pattern.
    Disposable[] subscription = new Disposable[1];
    executor.add(subscription[0] =
        BnplRequestFactory.unlinkUser(BNPL.LAZYPAY, base64Request, checksum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new UnlinkCallback(isDelinkedListener))
            .subscribe(
                (BnplUnlinkUserMutation.BnplUnlinkUser user) -> {
                  release(subscription);
                  handleUnlinkResult(authModel, isDelinkedListener, user);
                  return;
                },
                (Throwable it) -> {
                  release(subscription);
                  handleUnlinkError(authModel, isDelinkedListener, it);
                }));
  }

  /**
   * Sends Loading to the unlink listener without writing analytics; the only caller is
   * onUnlinkLoading.
   */
  private static final void emitUnlinkLoading(ResponseListener isDelinkedListener) {
    checkNotNullParameter(isDelinkedListener, "$isDelinkedListener");
    isDelinkedListener.onEvent(Response.Loading.INSTANCE);
  }

  /**
   * This path never reports an error. The listener always gets Complete, with false when the
   * delinked flag is null.
   */
  private static final void handleUnlinkResult(
      AuthModel authModel,
      ResponseListener isDelinkedListener,
      BnplUnlinkUserMutation.BnplUnlinkUser user) {
    checkNotNullParameter(authModel, "$authModel");
    checkNotNullParameter(isDelinkedListener, "$isDelinkedListener");
    // The flag is read here for the analytics entry, where a null flag is logged as false because
    // of the null check before unboxing.
    Boolean delinked = user.isDelinked();
    PaymentAnalytics.INSTANCE.logUnlink(authModel, delinked != null && delinked, null, null);
    // A null delinked flag counts as not delinked.
    boolean isDelinked = false;
    // Example: isDelinked() returning TRUE gives Complete(true), and null or FALSE gives
    // Complete(false). The unboxing on the next line runs only when the value is non-null.
    if (user != null && user.isDelinked() != null) {
      isDelinked = user.isDelinked();
    }
    Response.Complete<Boolean> complete = new Response.Complete<>(isDelinked);
    isDelinkedListener.onEvent(complete);
  }

  /**
   * A failure is not passed on as an error. The listener gets Complete(false), the same value as a
   * successful call whose delinked flag is false or null.
   */
  private static final void handleUnlinkError(
      AuthModel authModel,
      ResponseListener isDelinkedListener,
      Throwable it) {
    checkNotNullParameter(authModel, "$authModel");
    checkNotNullParameter(isDelinkedListener, "$isDelinkedListener");
    // Both branches record delinked as false. The cause of the failure is kept only in the
    // analytics entry, and an ErrorResult contributes its code and description.
    if (it instanceof ErrorResult) {
      ErrorResult errorResult = (ErrorResult) it;
      PaymentAnalytics.INSTANCE.logUnlinkError(authModel, false, errorResult.getCode(), errorResult.getDescription());
    } else {
      String errorMessage = it.getMessage();
      PaymentAnalytics.INSTANCE.logUnlink(authModel, false, null, errorMessage);
    }
    Response.Complete<Boolean> complete = new Response.Complete<>(false);
    isDelinkedListener.onEvent(complete);
  }

  /**
   * Initiates a pay-later payment. The due date and transaction reference number are delivered
   * via the given {@link ResponseListener}.
   *
   * @param base64Request base64 String to authenticate the user
   * @param checksum checksum for a user
   * @param extra additional values sent with the request
   * @param listener Result of the call will be delivered to this listener
   */
  public static void initiatePayment(
      String base64Request,
      String checksum,
      List<String> extra,
      ResponseListener<PayLaterInitiatePaymentResult> listener) {
    // extra is not checked and is passed to the request unchanged. Unlike eligibility and unlink,
    // no analytics entry is written when the request is made.
    checkNotNullParameter(base64Request, "base64Request");
    checkNotNullParameter(checksum, "checksum");
    checkNotNullParameter(listener, "listener");

    Disposable[] subscription = new Disposable[1];
    executor.add(subscription[0] =
        BnplRequestFactory.initiatePayment(BNPL.LAZYPAY, base64Request, checksum, extra)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new InitiateCallback(listener))
            .subscribe(
                (BnplInitiatePaymentMutation.BnplInitiatePayment payment) -> {
                  release(subscription);
                  handleInitiateResult(base64Request, listener, payment);
                  return;
                },
                (Throwable it) -> {
                  release(subscription);
                  handleInitiateError(base64Request, listener, it);
                }));
  }

  /**
   * Sends Loading to the initiate listener without writing analytics; the only caller is
   * onInitiateLoading.
   */
  private static final void emitInitiateLoading(ResponseListener listener) {
    checkNotNullParameter(listener, "$listener");
    listener.onEvent(Response.Loading.INSTANCE);
  }

  private static final void handleInitiateResult(
      String base64Request,
      ResponseListener listener,
      BnplInitiatePaymentMutation.BnplInitiatePayment payment) {
    // Neither value from the payment is checked here. Example: a payment with reference number R
    // and due date D is logged as logInitiate(auth, R, D, null, null) and delivered as
    // PayLaterInitiatePaymentResult(D, R).
    checkNotNullParameter(base64Request, "$base64Request");
    checkNotNullParameter(listener, "$listener");
    // Analytics takes the reference number before the due date, but the result constructor takes
    // the due date first. Keep each order when editing either call.
    PaymentAnalytics.INSTANCE.logInitiate(ExtensionsKt.asAuthModel(base64Request), payment.getTxnRefNo(), payment.getDueDate(), null, null);
    Response.Complete<PayLaterInitiatePaymentResult> complete =
        new Response.Complete<>(new PayLaterInitiatePaymentResult(payment.getDueDate(), payment.getTxnRefNo()));
    listener.onEvent(complete);
  }

  /**
   * Follows the eligibility error path. It logs by ErrorResult code and description, or by
   * message, then sends Response.Error.
   */
  private static final void handleInitiateError(
      String base64Request,
      ResponseListener listener,
      Throwable it) {
    checkNotNullParameter(base64Request, "$base64Request");
    checkNotNullParameter(listener, "$listener");
    // Both branches log null for the reference number and due date. When the message is used, it
    // goes in logInitiate's fourth argument, the slot a success fills with null.
    if (it instanceof ErrorResult) {
      ErrorResult errorResult = (ErrorResult) it;
      PaymentAnalytics.INSTANCE.logInitiateError(ExtensionsKt.asAuthModel(base64Request), null, null,
          errorResult.getCode(), errorResult.getDescription());
    } else {
      String errorMessage = it.getMessage();
      PaymentAnalytics.INSTANCE.logInitiate(ExtensionsKt.asAuthModel(base64Request), null, null, errorMessage, null);
    }
    checkNotNullExpressionValue(it, "it");
    listener.onEvent(new Response.Error(it));
  }

  /**
   * Requests a new OTP for the given pay-later transaction. The status and the remaining
   * attempts are delivered via the given {@link ResponseListener}.
   *
   * @param transactionRefNo Transaction number from the previous {@link #initiatePayment} call
   * @param base64Request base64 String to authenticate the user
   * @param checksum checksum for a user
   * @param listener Result of the call will be delivered to this listener
   */
  public static void resendOtp(
      String transactionRefNo,
      String base64Request,
      String checksum,
      ResponseListener<PayLaterInitiatePaymentResendResult> listener) {
    // The reference number comes from an earlier initiatePayment result. Resend writes no
    // analytics on any path.
    checkNotNullParameter(transactionRefNo, "transactionRefNo");
    checkNotNullParameter(base64Request, "base64Request");
    checkNotNullParameter(checksum, "checksum");
    checkNotNullParameter(listener, "listener");

    Disposable[] subscription = new Disposable[1];
    // The factory methods take their arguments in different orders. resendOtp takes BNPL.LAZYPAY
    // first and the reference number second, while payWithOtp below puts the reference number and
    // OTP ahead of BNPL.LAZYPAY.
    executor.add(subscription[0] =
        BnplRequestFactory.resendOtp(BNPL.LAZYPAY, transactionRefNo, base64Request, checksum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new ResendOtpCallback(listener))
            .subscribe(
                (BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp otp) -> {
                  release(subscription);
                  handleResendResult(listener, otp);
                  return;
                },
                (Throwable it) -> {
                  release(subscription);
                  handleResendError(listener, it);
                }));
  }

  /**
   * Sends Loading to the resend listener without writing analytics; the only caller is
   * onResendLoading.
   */
  private static final void emitResendLoading(ResponseListener listener) {
    checkNotNullParameter(listener, "$listener");
    listener.onEvent(Response.Loading.INSTANCE);
  }

  private static final void handleResendResult(
      ResponseListener listener,
      BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp otp) {
    checkNotNullParameter(listener, "$listener");
    // Status and remaining attempts are passed through as received. Nothing here checks that any
    // attempts remain.
    Response.Complete<PayLaterInitiatePaymentResendResult> complete =
        new Response.Complete<>(new PayLaterInitiatePaymentResendResult(otp.getStatus(), otp.getAttemptsRemaining()));
    listener.onEvent(complete);
  }

  /**
   * The throwable is forwarded unchanged inside Response.Error, without logging.
   */
  private static final void handleResendError(ResponseListener listener,
                                              Throwable it) {
    checkNotNullParameter(listener, "$listener");
    checkNotNullExpressionValue(it, "it");
    listener.onEvent(new Response.Error(it));
  }

  /**
   * Completes a pay-later payment with the given OTP. The payment result is delivered via the
   * given {@link ResponseListener}.
   *
   * @param transactionRefNo Transaction number from the previous {@link #initiatePayment} call
   * @param otp OTP entered by the user
   * @param base64Request base64 String to authenticate the user
   * @param checksum checksum for a user
   * @param listener Result of the call will be delivered to this listener
   */
  public static void payWithOtp(
      String transactionRefNo,
      String otp,
      String base64Request,
      String checksum,
      ResponseListener<PaymentResult> listener) {
    // All five strings are required. The OTP is forwarded as entered, and nothing here checks its
    // format.
    checkNotNullParameter(transactionRefNo, "transactionRefNo");
    checkNotNullParameter(otp, "otp");
    checkNotNullParameter(base64Request, "base64Request");
    checkNotNullParameter(checksum, "checksum");
    checkNotNullParameter(listener, "listener");

    Disposable[] subscription = new Disposable[1];
    // The order here is transactionRefNo, otp, then BNPL.LAZYPAY, base64Request and checksum.
    // Swapping the first two strings would still compile, since both are Strings.
    executor.add(subscription[0] =
        BnplRequestFactory.payWithOtp(transactionRefNo, otp, BNPL.LAZYPAY, base64Request, checksum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new PayOtpCallback(listener))
            .subscribe(
                (BnplPayWithOtpMutation.BnplPayWithOtp payment) -> {
                  release(subscription);
                  handlePayResult(listener, payment);
                  return;
                },
                (Throwable it) -> {
                  release(subscription);
                  handlePayError(listener, it);
                }));
  }

  /**
   * Sends Loading to the payment listener without writing analytics; the only caller is
   * onPayLoading.
   */
  private static final void emitPayLoading(ResponseListener listener) {
    checkNotNullParameter(listener, "$listener");
    listener.onEvent(Response.Loading.INSTANCE);
  }

  /**
   * A missing payment result, or one the mapper turns into null, becomes Response.Error with
   * ErrorResult.Companion.unknown() instead of Complete. A success writes no analytics entry.
   */
  private static final void handlePayResult(
      ResponseListener listener,
      BnplPayWithOtpMutation.BnplPayWithOtp otp) {
    checkNotNullParameter(listener, "$listener");
    BnplPayWithOtpMutation.PaymentResult paymentResult = otp.getPaymentResult();
    // This toPaymentResult overload takes the OTP mutation's PaymentResult type;
    // handleAutoDebitResult calls another overload for the auto-debit type.
    PaymentResult mappedResult = paymentResult != null ? PaymentResultMapperKt.toPaymentResult(paymentResult) : null;
    if (mappedResult != null) {
      listener.onEvent(new Response.Complete<>(mappedResult));
    } else {
      listener.onEvent(new Response.Error(
          ErrorResult.Companion.unknown()));
    }
  }

  /**
   * This failure path writes no analytics, and the throwable reaches the listener unchanged.
   */
  private static final void handlePayError(ResponseListener listener, Throwable it) {
    checkNotNullParameter(listener, "$listener");
    checkNotNullExpressionValue(it, "it");
    listener.onEvent(new Response.Error(it));
  }

  /**
   * Pays a pay-later payment by auto-debit. The payment result is delivered via the given
   * {@link ResponseListener}.
   *
   * @param base64Request base64 String to authenticate the user
   * @param checksum checksum for a user
   * @param extra additional values sent with the request
   * @param listener Result of the call will be delivered to this listener
   */
  public static void autoDebitPay(
      String base64Request,
      String checksum,
      List<String> extra,
      ResponseListener<PaymentResult> listener) {
    checkNotNullParameter(base64Request, "base64Request");
    checkNotNullParameter(checksum, "checksum");
    checkNotNullParameter(listener, "listener");

    // onAutoDebitLoading needs base64Request because its loading event writes an analytics entry.
    // The other loading events take only the listener.
    Disposable[] subscription = new Disposable[1];
    executor.add(subscription[0] =
        BnplRequestFactory.autoDebitPay(BNPL.LAZYPAY, base64Request, checksum, extra)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new AutoDebitCallback(base64Request, listener))
            .subscribe(
                (BnplAutoDebitPayMutation.BnplAutoDebitPay pay) -> {
                  release(subscription);
                  handleAutoDebitResult(base64Request, listener, pay);
                  return;
                },
                (Throwable it) -> {
                  release(subscription);
                  handleAutoDebitError(base64Request, listener, it);
                }));
  }

  /**
   * Of all the loading emitters, this is the only one that writes analytics: logLoading with two
   * nulls and false.
   */
  private static final void emitAutoDebitLoading(
      String base64Request,
      ResponseListener listener) {
    checkNotNullParameter(base64Request, "$base64Request");
    checkNotNullParameter(listener, "$listener");
    // Logged before Loading is sent to the listener.
    PaymentAnalytics.INSTANCE.logLoading(ExtensionsKt.asAuthModel(base64Request), null, null, false);
    listener.onEvent(Response.Loading.INSTANCE);
  }

  private static final void handleAutoDebitResult(
      String base64Request,
      ResponseListener listener,
      BnplAutoDebitPayMutation.BnplAutoDebitPay pay) {
    checkNotNullParameter(base64Request, "$base64Request");
    checkNotNullParameter(listener, "$listener");
    // This uses the same mapping rule as handlePayResult: a missing paymentResult block, or a null
    // from the mapper, leads to ErrorResult.Companion.unknown().
    BnplAutoDebitPayMutation.PaymentResult paymentResult = pay.getPaymentResult();
    PaymentResult mappedResult = paymentResult != null ? PaymentResultMapperKt.toPaymentResult(paymentResult) : null;
    // Logged before the mapped result is checked, so the entry is written for both the Complete
    // outcome and the unknown-error outcome.
    PaymentAnalytics.INSTANCE.logAutoDebit(ExtensionsKt.asAuthModel(base64Request), null, null, false, null, null);
    if (mappedResult != null) {
      listener.onEvent(new Response.Complete<>(mappedResult));
    } else {
      listener.onEvent(new Response.Error(
          ErrorResult.Companion.unknown()));
    }
  }

  /**
   * Same logging pattern as the other error paths, followed by Response.Error with the original
   * throwable.
   */
  private static final void handleAutoDebitError(
      String base64Request,
      ResponseListener listener,
      Throwable it) {
    checkNotNullParameter(base64Request, "$base64Request");
    checkNotNullParameter(listener, "$listener");
    // Example: an ErrorResult is logged as logAutoDebitError(auth, null, null, false, code,
    // description). A plain exception is logged as logAutoDebit(auth, null, null, false, null,
    // message), the same call a success makes but with the message in the last slot.
    if (it instanceof ErrorResult) {
      ErrorResult errorResult = (ErrorResult) it;
      PaymentAnalytics.INSTANCE.logAutoDebitError(ExtensionsKt.asAuthModel(base64Request), null, null, false,
          errorResult.getCode(), errorResult.getDescription());
    } else {
      String errorMessage = it.getMessage();
      PaymentAnalytics.INSTANCE.logAutoDebit(ExtensionsKt.asAuthModel(base64Request), null, null, false, null, errorMessage);
    }
    checkNotNullExpressionValue(it, "it");
    listener.onEvent(new Response.Error(it));
  }

  // Entry points used by the request callbacks to reach the private handlers above.

  public static void onEligibilityLoading(ResponseListener listener) {
    // EligibilityCallback calls this from doOnSubscribe, so the listener receives Loading when the
    // request is subscribed, before its outcome.
    emitEligibilityLoading(listener);
  }

  /**
   * Uses the same handler as the resendOtp failure lambda, so a failure delivered by either route
   * reaches the listener the same way.
   */
  public static void onResendError(ResponseListener listener, Throwable e) {
    handleResendError(listener, e);
  }

  /**
   * Uses the same handler as the autoDebitPay success lambda, including its analytics entry.
   */
  public static void onAutoDebitResult(String base64Request, ResponseListener listener,
      BnplAutoDebitPayMutation.BnplAutoDebitPay pay) {
    handleAutoDebitResult(base64Request, listener, pay);
  }

  /**
   * InitiateCallback calls this when the initiatePayment request is subscribed.
   */
  public static void onInitiateLoading(ResponseListener listener) {
    emitInitiateLoading(listener);
  }

  /**
   * UnlinkCallback calls this when the unlinkUser request is subscribed.
   */
  public static void onUnlinkLoading(ResponseListener listener) {
    emitUnlinkLoading(listener);
  }

  /**
   * PayOtpCallback calls this when the payWithOtp request is subscribed.
   */
  public static void onPayLoading(ResponseListener listener) {
    emitPayLoading(listener);
  }

  /**
   * AutoDebitCallback calls this when the autoDebitPay request is subscribed, passing
   * base64Request along for the logLoading entry.
   */
  public static void onAutoDebitLoading(String base64Request, ResponseListener listener) {
    emitAutoDebitLoading(base64Request, listener);
  }

  /**
   * ResendOtpCallback calls this when the resendOtp request is subscribed.
   */
  public static void onResendLoading(ResponseListener listener) {
    emitResendLoading(listener);
  }
}
