/*
 * Turns wallet and payment flow steps into named analytics events, each a string-keyed parameter
 * map handed to AnalyticsLogger.Companion.logEvent. Instance methods, reached through the single
 * INSTANCE, start from baseParams. Most of them then go through sendEvent, which adds the wallet
 * name and merges event-specific properties; the wallet-creation events go through a private
 * helper that fixes the wallet name and an eligibility flag. Static methods instead start from
 * buildCommonParams, which copies merchant, account, user and order identifiers from the AuthModel
 * plus an optional transaction reference. Methods ending in $default null optional arguments by
 * bit mask before delegating, and the static wrappers at the end are aliases that forward to the
 * instance methods unchanged.
 */
package o;

import com.alralin.commons.AuthModel;
import com.alralin.commons.wallets.Wallet;
import com.alralin.graphql.api.WalletOtpValidateMutation;
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.AnalyticsLogger;

public final class WalletAnalytics implements EventParamsProvider {
    /**
     * The only instance, since the constructor is private. Every static forwarding method at the
     * end of the class reaches the instance methods through it.
     */
    public static final WalletAnalytics INSTANCE = new WalletAnalytics();

    private WalletAnalytics() {
    }

    /**
     * Starts from baseParams, sets walletName, then merges properties. Because putAll runs last, a
     * properties entry named walletName or sharing a base key replaces that value. A null
     * properties map leaves only the base params and the wallet name.
     */
    public final void sendEvent(AuthModel authModel, String eventName, String walletName, Map<String, Object> properties) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        HashMap params = baseParams(authModel);
        params.put("walletName", walletName);
        if (properties != null) {
            params.putAll(properties);
        }

        // Null values, such as a null responseMessage passed by a caller, stay in the map as
        // null-valued entries rather than being dropped.
        AnalyticsLogger.Companion.logEvent(eventName, (Map)params);
    }

    public final void onWalletLinkStart(AuthModel authModel, String walletName) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // Mask 8 turns properties into null, so the event carries only base params and the wallet
        // name. The three methods below work the same way, each with its own event name.
        trackWalletEvent$default(this, authModel, "WalletLinkStart", walletName, null, 8);
    }

    public final void onWalletOtpLanded(AuthModel authModel, String walletName) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        trackWalletEvent$default(this, authModel, "walletOtpLanded", walletName, null, 8);
    }

    public final void onWalletOtpTimedOut(AuthModel authModel, String walletName) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        trackWalletEvent$default(this, authModel, "WalletOtpTimedOut", walletName, null, 8);
    }

    public final void onWalletOtpAutoRead(AuthModel authModel, String walletName) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        trackWalletEvent$default(this, authModel, "WalletOtpAutoRead", walletName, null, 8);
    }

    public final void onWalletNumberSubmitted(AuthModel authModel, String walletName, boolean isResend) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // isResend is logged as the string "true" or "false" through String.valueOf, not as a
        // Boolean.
        this.sendEvent(authModel, "WalletNumberSubmitted", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("isResend", String.valueOf(isResend))}));
    }

    public final void onWalletOtpValidated(AuthModel authModel, String walletName, WalletOtpValidateMutation.WalletOtpValidate dataOptValidate) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // Stays null only when no validation result is given, because mapOf always returns a map;
        // that null is what selects the fallback below.
        Map linkProperties = null;
        if (dataOptValidate != null) {
            Pair[] pairs = new Pair[5];
            pairs[0] = TuplesKt.to("isLinkSuccess", dataOptValidate.isLinked());
            pairs[1] = TuplesKt.to("walletBalance", dataOptValidate.getBalance());
            // The partner meta and its PhonePe part may both be absent
            WalletOtpValidateMutation.PaymentPartnerMeta debitMeta = dataOptValidate.getPaymentPartnerMeta();
            WalletOtpValidateMutation.AsPhonePeMeta debitPhonePeMeta;
            Boolean debitPossible;
            // If either the partner meta or its partner-specific part is missing, the flag is
            // null, and the key is still sent with a null value.
            if (debitMeta != null && (debitPhonePeMeta = debitMeta.getAsPhonePeMeta()) != null) {
                debitPossible = debitPhonePeMeta.getDebitPossible();
            } else {
                debitPossible = null;
            }
            pairs[2] = TuplesKt.to("isDebitPossible", debitPossible);
            // The meta is read again for each of the three derived fields, with the same two null
            // checks each time. The top-up flag is logged under the isRechargePossible key.
            WalletOtpValidateMutation.PaymentPartnerMeta topupMeta = dataOptValidate.getPaymentPartnerMeta();
            WalletOtpValidateMutation.AsPhonePeMeta topupPhonePeMeta;
            Boolean topupPossible;
            if (topupMeta != null && (topupPhonePeMeta = topupMeta.getAsPhonePeMeta()) != null) {
                topupPossible = topupPhonePeMeta.getTopupPossible();
            } else {
                topupPossible = null;
            }
            pairs[3] = TuplesKt.to("isRechargePossible", topupPossible);
            // The display message is logged under responseMessage, and it is null when either meta
            // level is missing.
            WalletOtpValidateMutation.PaymentPartnerMeta messageMeta = dataOptValidate.getPaymentPartnerMeta();
            WalletOtpValidateMutation.AsPhonePeMeta messagePhonePeMeta;
            String displayMessage;
            if (messageMeta != null && (messagePhonePeMeta = messageMeta.getAsPhonePeMeta()) != null) {
                displayMessage = messagePhonePeMeta.getDisplayMessage();
            } else {
                displayMessage = null;
            }
            pairs[4] = TuplesKt.to("responseMessage", displayMessage);
            // The map keeps the order of the pairs array and may hold nulls, for example a null
            // balance from the server result.
            linkProperties = MapsKt.mapOf(pairs);
        }
        if (linkProperties == null) {
            // Fallback for a null result: link, debit and recharge flags are false, the balance is
            // 0.0 and the message is null. The event therefore has the same five keys as the
            // success path.
            linkProperties = MapsKt.mapOf(new Pair[]{TuplesKt.to("isLinkSuccess", false), TuplesKt.to("isDebitPossible", false), TuplesKt.to("isRechargePossible", false), TuplesKt.to("walletBalance", 0.0D), TuplesKt.to("responseMessage", (Object)null)});
        }

        // This event name is shared with the KYC variant below and with the fixed-wallet link
        // status method, so consumers tell the sources apart only by wallet name and keys.
        this.sendEvent(authModel, "WalletLinkStatus", walletName, linkProperties);
    }

    /**
     * Uses the same event name as the plain validation but sends only link success and balance. A
     * null result fails the parameter check here instead of falling back to defaults.
     */
    public final void onWalletOtpValidatedWithKyc(AuthModel authModel, String walletName, WalletValidateOtpWithKycMutation.WalletValidateOtpWithKyc dataOtpValidateData) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        Intrinsics.checkNotNullParameter(dataOtpValidateData, "dataOtpValidateData");
        this.sendEvent(authModel, "WalletLinkStatus", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("isLinkSuccess", dataOtpValidateData.isLinked()), TuplesKt.to("walletBalance", dataOtpValidateData.getBalance())}));
    }

    public final void onWalletNumberSubmitStatus(AuthModel authModel, String walletName, boolean success, String responseMessage) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // The outcome key is capitalized as "Success", unlike the flag keys of the other events. A
        // null responseMessage is still put as a null-valued entry.
        this.sendEvent(authModel, "WalletNumberSubmitStatus", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("Success", success), TuplesKt.to("responseMessage", responseMessage)}));
    }

    /**
     * Returns a new map each call with four identifiers read from authModel, so callers may add
     * keys freely. txnRefNo is added only when non-null. For example, a null reference gives four
     * keys and "R1" gives five. The static events start here instead of from baseParams.
     */
    public static HashMap<String, String> buildCommonParams(AuthModel authModel, String txnRefNo) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap params = new HashMap();
        params.put("merchantKey", authModel.getMerchantKey());
        params.put("accountKey", authModel.getAccountKey());
        params.put("userID", authModel.getCustomer().getId());
        params.put("merchantOrderNo", authModel.getOrderNumber());
        if (txnRefNo != null) {
            params.put("txnRefNo", txnRefNo);
        }

        return params;
    }

    // Bits 4, 8 and 16 of the mask replace the matching optional arguments with null
    public static void trackPaytmPaymentEnd$default(WalletAnalytics analytics, AuthModel authModel, String status, String paymentResponse, String paymentProcessingStatusMessage, String txnRefNo, int mask) {
        if ((mask & 4) != 0) {
            paymentResponse = null;
        }

        if ((mask & 8) != 0) {
            paymentProcessingStatusMessage = null;
        }

        if ((mask & 16) != 0) {
            txnRefNo = null;
        }

        // Example: mask 28 (4 + 8 + 16) drops all three optional values, so the event holds the
        // common params plus paymentProcessingStatus.
        trackPaytmPaymentEnd(authModel, status, paymentResponse, paymentProcessingStatusMessage, txnRefNo);
    }

    /**
     * status is always sent. The response and message keys appear only when non-null, unlike the
     * instance wallet events, which keep null values as entries.
     */
    public static void trackPaytmPaymentEnd(AuthModel authModel, String status, String paymentResponse, String paymentProcessingStatusMessage, String txnRefNo) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(status, "status");
        Map params = (Map)buildCommonParams(authModel, txnRefNo);
        params.put("paymentProcessingStatus", status);
        if (paymentResponse != null) {
            params.put("paymentResponse", paymentResponse);
        }

        if (paymentProcessingStatusMessage != null) {
            params.put("paymentProcessingStatusMessage", paymentProcessingStatusMessage);
        }

        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("PaytmPaymentEnd", params);
    }

    /**
     * Delegates to the interface's default implementation. sendEvent and the wallet-creation
     * helper add their keys to the map this returns.
     */
    public HashMap<String, Object> baseParams(AuthModel model) {
        return EventParamsProvider.DefaultImpls.baseParams(this, model);
    }

    // Bit 8 of the mask replaces the properties with null
    public static void trackWalletEvent$default(WalletAnalytics analytics, AuthModel authModel, String eventName, String walletName, Map properties, int mask) {
        if ((mask & 8) != 0) {
            properties = null;
        }

        // Calls sendEvent on the instance passed in. Each call in this class passes mask 8, so
        // properties always arrive here as null.
        analytics.sendEvent(authModel, eventName, walletName, properties);
    }

    public final void onAmazonPayLinkStatus(AuthModel authModel, boolean isLinked) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        // The wallet name is the enum constant's name. The four detail keys are put with explicit
        // null values, so the event has the same keys as the OTP validation event sharing its
        // name.
        this.sendEvent(authModel, "WalletLinkStatus", Wallet.AMAZONPAY.name(), MapsKt.mapOf(new Pair[]{TuplesKt.to("isLinkSuccess", isLinked), TuplesKt.to("walletBalance", (Object)null), TuplesKt.to("isDebitPossible", (Object)null), TuplesKt.to("isRechargePossible", (Object)null), TuplesKt.to("responseMessage", (Object)null)}));
    }

    public final void onAmazonPayChargeOthersVerify(AuthModel authModel, boolean success) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        // Maps the flag to "success" or "failed" and passes mask 8, so no transaction reference is
        // added. Like the other static events, it carries common params, not base params.
        trackResultEvent$default(this, authModel, !success ? "failed" : "success", "AmazonPayChargeOthersVerifyStatus", null, 8);
    }

    public static void sendAmazonPayChargeBalanceStatus(AuthModel authModel, boolean hasSufficientBalance) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Map params = (Map)buildCommonParams(authModel, (String)null);
        // The result is always "success" here; only insufficientBalance varies.
        params.put("result", "success");
        // Negated flag sent as a string. For example, hasSufficientBalance false logs
        // insufficientBalance "true".
        params.put("insufficientBalance", String.valueOf(!hasSufficientBalance));
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("AmazonPayChargeBalanceStatus", params);
    }

    // Bit 8 of the mask replaces the transaction reference with null
    public static void trackResultEvent$default(WalletAnalytics analytics, AuthModel authModel, String status, String eventName, String txnRefNo, int mask) {
        if ((mask & 8) != 0) {
            txnRefNo = null;
        }

        trackResultEvent(authModel, status, eventName, txnRefNo);
    }

    /**
     * Common params plus a result key holding status. The event name comes from the caller, so one
     * method serves several outcome events.
     */
    public static void trackResultEvent(AuthModel authModel, String status, String eventName, String txnRefNo) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Map properties = (Map)buildCommonParams(authModel, txnRefNo);
        properties.put("result", status);
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent(eventName, properties);
    }

    /**
     * status is always sent. statusMessage and paymentResponse are added only when non-null, so a
     * missing value means a missing key.
     */
    public static void sendAmazonPayChargeOthersStatus(AuthModel authModel, String status, String statusMessage, String paymentResponse) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(status, "status");
        Map params = (Map)buildCommonParams(authModel, (String)null);
        params.put("status", status);
        if (statusMessage != null) {
            params.put("statusMessage", statusMessage);
        }

        if (paymentResponse != null) {
            params.put("paymentResponse", paymentResponse);
        }

        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("AmazonPayChargeOthersStatus", params);
    }

    public final void onWalletDelinkStart(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        // The wallet name is fixed to the enum constant for every call, and no extra properties
        // are sent.
        trackWalletEvent$default(this, authModel, "WalletDelinkStart", Wallet.AMAZONPAY.name(), null, 8);
    }

    /**
     * chargeTransactionId must be non-null and is logged under the txnRefNo key of the common
     * params.
     */
    public static void sendAmazonPayChargeBalanceInit(AuthModel authModel, String chargeTransactionId) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(chargeTransactionId, "chargeTransactionId");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("AmazonPayChargeBalanceInit", (Map)buildCommonParams(authModel, chargeTransactionId));
    }

    /**
     * Same shape as the balance init event, with transactionId placed under txnRefNo.
     */
    public static void sendAmazonPayChargeOthersInit(AuthModel authModel, String transactionId) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("AmazonPayChargeOthersInit", (Map)buildCommonParams(authModel, transactionId));
    }

    /**
     * Common params only; no transaction reference is added.
     */
    public static void sendAmazonPayLinkAuth(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("AmazonPayLinkAuth", (Map)buildCommonParams(authModel, (String)null));
    }

    public static void sendPaytmPaymentInit(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("PaytmPaymentInit", (Map)buildCommonParams(authModel, (String)null));
    }

    /**
     * transactionRefNumber becomes txnRefNo, while the init event above goes without any
     * reference.
     */
    public static void sendPaytmPaymentStart(AuthModel authModel, String transactionRefNumber) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(transactionRefNumber, "transactionRefNumber");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        AnalyticsLogger.Companion.logEvent("PaytmPaymentStart", (Map)buildCommonParams(authModel, transactionRefNumber));
    }

    public final void onWalletChargeStart(AuthModel authModel, String walletName, Double totalAmount) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // The amount argument is logged under the walletBalance key, and a null amount is kept as
        // a null value.
        this.sendEvent(authModel, "WalletChargeStart", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("walletBalance", totalAmount)}));
    }

    public final void onWalletChargeStatus(AuthModel authModel, String walletName, boolean success, String responseMessage) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // The flag goes under isChargeSuccess; a null responseMessage stays as a null-valued
        // entry.
        this.sendEvent(authModel, "WalletChargeStatus", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("isChargeSuccess", success), TuplesKt.to("responseMessage", responseMessage)}));
    }

    public final void onWalletRechargeStart(AuthModel authModel, String walletName, Double rechargeAmount) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        this.sendEvent(authModel, "WalletRechargeStart", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("rechargeAmount", rechargeAmount)}));
    }

    public final void onWalletRechargeStatus(AuthModel authModel, String walletName, boolean success, String responseMessage, Double rechargeAmount) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        // Status, message and amount are sent together. The debit-shortfall and recharge-outcome
        // wrappers at the end of the class both reuse this event.
        this.sendEvent(authModel, "WalletRechargeStatus", walletName, MapsKt.mapOf(new Pair[]{TuplesKt.to("isRechargeSuccess", success), TuplesKt.to("responseMessage", responseMessage), TuplesKt.to("rechargeAmount", rechargeAmount)}));
    }

    /**
     * Adds the fixed AlraLin wallet name and eligibility flag to the common params for every
     * create-wallet event.
     */
    private final HashMap<String, Object> createAlraLinParams(AuthModel authModel, boolean isJITEligible) {
        // walletName is put after the base params, so it replaces any walletName the base map
        // held. The eligibility flag is stored as a Boolean.
        HashMap params = baseParams(authModel);
        params.put("walletName", Wallet.ALRALIN.name());
        params.put("is_jit_eligible", isJITEligible);
        return params;
    }

    public final void onCreateWalletOtpLanded(AuthModel authModel, boolean isJITEligible, Double dream11winningsBalance) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        HashMap params = this.createAlraLinParams(authModel, isJITEligible);
        // withdrawalAmount is read from authModel, not passed in. The balance argument may be null
        // and is then kept as a null entry.
        params.put("withdrawalAmount", authModel.getAmount());
        params.put("dream11winningsBalance", dream11winningsBalance);
        AnalyticsLogger.Companion.logEvent("CreateWalletOTPLanded", (Map)params);
    }

    public final void onCreateWalletOtpInteracted(AuthModel authModel, String interaction, Boolean isAutoRead, boolean isJITEligible, Double dream11winningsBalance) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        HashMap params = this.createAlraLinParams(authModel, isJITEligible);
        params.put("withdrawalAmount", authModel.getAmount());
        params.put("selection", interaction);
        // isAutoRead is a nullable Boolean and is put even when null.
        params.put("isOtpAutoRead", isAutoRead);
        params.put("dream11winningsBalance", dream11winningsBalance);
        AnalyticsLogger.Companion.logEvent("CreateWalletOTPInteracted", (Map)params);
    }

    /**
     * Unlike the other wallet-creation events, this carries no withdrawal amount, only the source
     * of the error.
     */
    public final void onOtpError(AuthModel authModel, boolean isJITEligible, String source) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(source, "source");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        HashMap params = this.createAlraLinParams(authModel, isJITEligible);
        params.put("source", source);
        AnalyticsLogger.Companion.logEvent("OTPError", (Map)params);
    }

    /**
     * Sends only the shared wallet-creation params, with no event-specific keys.
     */
    public final void onCreatingWalletScreenLanded(AuthModel authModel, boolean isJITEligible) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        Map params = (Map)this.createAlraLinParams(authModel, isJITEligible);
        AnalyticsLogger.Companion.logEvent("CreatingWalletScreenLanded", params);
    }

    // Bits 64, 128 and 256 of the mask replace the matching optional balances with null
    public static void trackOnboardingStatusLanded$default(WalletAnalytics analytics, AuthModel authModel, boolean isJITEligible, String wrapperOrderId, boolean status, String errortype, Double totalWalletBalance, Double dreamXwalletBalance, Double dream11winningsBalance, Double bonus, int mask) {
        if ((mask & 64) != 0) {
            dreamXwalletBalance = null;
        }

        if ((mask & 128) != 0) {
            dream11winningsBalance = null;
        }

        if ((mask & 256) != 0) {
            bonus = null;
        }

        // Calls through the instance passed in. Example: mask 448 (64 + 128 + 256) sends null for
        // all three optional balances, while totalWalletBalance stays as given.
        analytics.onCreateWalletOnboardingStatusLanded(authModel, isJITEligible, wrapperOrderId, status, errortype, totalWalletBalance, dreamXwalletBalance, dream11winningsBalance, bonus);
    }

    public final void onCreateWalletOnboardingStatusLanded(AuthModel authModel, boolean isJITEligible, String wrapperOrderId, boolean status, String errortype, Double totalWalletBalance, Double dreamXwalletBalance, Double dream11winningsBalance, Double bonus) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        HashMap params = this.createAlraLinParams(authModel, isJITEligible);
        params.put("totalWalletBalance", totalWalletBalance);
        params.put("dreamXwalletBalance", dreamXwalletBalance);
        params.put("bonus", bonus);
        params.put("dream11winningsBalance", dream11winningsBalance);
        // Status is logged as the string "success" or "failure" here, while the interacted event
        // below logs the raw Boolean.
        params.put("status", status ? "success" : "failure");
        params.put("withdrawalAmount", authModel.getAmount());
        // errortype and wrapperOrderId may be null and are then put as null-valued entries.
        params.put("errorType", errortype);
        params.put("wrapperOrderId", wrapperOrderId);
        AnalyticsLogger.Companion.logEvent("CreateWalletOnboardingStatusLanded", (Map)params);
    }

    // Bits 64, 128 and 256 of the mask replace the matching optional balances with null
    public static void trackOnboardingStatusInteracted$default(WalletAnalytics analytics, AuthModel authModel, boolean isJITEligible, String selection, String wrapperOrderId, boolean status, Double totalWalletBalance, Double dreamXwalletBalance, Double dream11winningsBalance, Double bonus, int mask) {
        if ((mask & 64) != 0) {
            dreamXwalletBalance = null;
        }

        if ((mask & 128) != 0) {
            dream11winningsBalance = null;
        }

        if ((mask & 256) != 0) {
            bonus = null;
        }

        // Same mask bits as the landed variant; every other argument is forwarded unchanged.
        analytics.onCreateWalletOnboardingStatusInteracted(authModel, isJITEligible, selection, wrapperOrderId, status, totalWalletBalance, dreamXwalletBalance, dream11winningsBalance, bonus);
    }

    public final void onCreateWalletOnboardingStatusInteracted(AuthModel authModel, boolean isJITEligible, String selection, String wrapperOrderId, boolean status, Double totalWalletBalance, Double dreamXwalletBalance, Double dream11winningsBalance, Double bonus) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion logger = AnalyticsLogger.Companion;
        HashMap params = this.createAlraLinParams(authModel, isJITEligible);
        params.put("selection", selection);
        params.put("wrapperOrderId", wrapperOrderId);
        // Raw Boolean here, unlike the string the landed event sends for the same key.
        params.put("status", status);
        params.put("withdrawalAmount", authModel.getAmount());
        params.put("totalWalletBalance", totalWalletBalance);
        params.put("dreamXwalletBalance", dreamXwalletBalance);
        params.put("dream11winningsBalance", dream11winningsBalance);
        params.put("bonus", bonus);
        AnalyticsLogger.Companion.logEvent("CreateWalletOnboardingStatusInteracted", (Map)params);
    }
    // The wallet handlers' names for the events above (each handler family calls them by its own name).

    /** A wallet event with the common params and the wallet name, plus [properties] when given. */
    public static void track(AuthModel authModel, String eventName, String walletName, Map<String, Object> properties) {
        INSTANCE.sendEvent(authModel, eventName, walletName, properties);
    }

    public static void track(AuthModel authModel, String eventName, String walletName) {
        // Mask 8 drops properties, so the result is the same as calling the four-argument track
        // with null properties.
        trackWalletEvent$default(INSTANCE, authModel, eventName, walletName, null, 8);
    }

    public static void logEvent(AuthModel authModel, String eventName, String walletName, Map<String, Object> properties) {
        // Same result as track. It goes through sendEvent, not straight to the logger, so base
        // params and walletName are included.
        track(authModel, eventName, walletName, properties);
    }

    public static void logEvent(AuthModel authModel, String eventName, String walletName) {
        track(authModel, eventName, walletName);
    }

    /**
     * This and the next method are further aliases of the three-argument track.
     */
    public static void trackEvent(AuthModel authModel, String eventName, String walletName) {
        track(authModel, eventName, walletName);
    }

    public static void onWalletOtpEvent(AuthModel authModel, String eventName, String walletName) {
        track(authModel, eventName, walletName);
    }

    /** The phone number was sent for an OTP (again when [isResend]). */
    public static void sendOtpStarted(AuthModel authModel, String walletName, boolean isResend) {
        // Logs the number-submitted event, with isResend sent as a string.
        INSTANCE.onWalletNumberSubmitted(authModel, walletName, isResend);
    }

    /**
     * This and the next method forward to sendOtpStarted unchanged.
     */
    public static void trackOtpRequested(AuthModel authModel, String walletName, boolean isResend) {
        sendOtpStarted(authModel, walletName, isResend);
    }

    public static void onWalletOtpLoading(AuthModel authModel, String walletName, boolean isResend) {
        sendOtpStarted(authModel, walletName, isResend);
    }

    /** The OTP request's outcome, with the server's status text when it answered. */
    public static void sendOtpResult(AuthModel authModel, String walletName, boolean success, String status) {
        // Logs the submit-status event, with status sent under the responseMessage key.
        INSTANCE.onWalletNumberSubmitStatus(authModel, walletName, success, status);
    }

    /**
     * This and the next method are aliases of sendOtpResult.
     */
    public static void trackOtpSendResult(AuthModel authModel, String walletName, boolean success, String status) {
        sendOtpResult(authModel, walletName, success, status);
    }

    public static void onWalletOtpSent(AuthModel authModel, String walletName, boolean success, String status) {
        sendOtpResult(authModel, walletName, success, status);
    }

    /** The OTP check's outcome; null when it failed. */
    public static void verifyOtpResult(AuthModel authModel, String walletName, WalletOtpValidateMutation.WalletOtpValidate validate) {
        // A null validate selects the fallback map with false flags and a 0.0 balance.
        INSTANCE.onWalletOtpValidated(authModel, walletName, validate);
    }

    /**
     * Alias of verifyOtpResult.
     */
    public static void trackOtpValidateResult(AuthModel authModel, String walletName, WalletOtpValidateMutation.WalletOtpValidate validate) {
        verifyOtpResult(authModel, walletName, validate);
    }

    /** A server debit of the linked wallet started; walletBalance covers the order. */
    public static void onAutoDebitInitiated(AuthModel authModel, String walletName, Double walletBalance) {
        // The given amount ends up under walletBalance in the charge-start event.
        INSTANCE.onWalletChargeStart(authModel, walletName, walletBalance);
    }

    /**
     * Logs the charge status event with the flag under isChargeSuccess.
     */
    public static void onAutoDebitResult(AuthModel authModel, String walletName, boolean success, String responseMessage) {
        INSTANCE.onWalletChargeStatus(authModel, walletName, success, responseMessage);
    }

    /** The debit's outcome when the balance fell short by difference (the rest is a recharge). */
    public static void onAutoDebitResultWithDifference(AuthModel authModel, String walletName, boolean success, String responseMessage, Double difference) {
        // Logs a recharge status event, not a charge status one, with difference sent as
        // rechargeAmount.
        INSTANCE.onWalletRechargeStatus(authModel, walletName, success, responseMessage, difference);
    }

    /** A wallet top-up of rechargeAmount started (PhonePe's add-money). */
    public static void logStart(AuthModel authModel, String walletName, Double rechargeAmount) {
        // Logs the recharge-start event, with the amount kept even when null.
        INSTANCE.onWalletRechargeStart(authModel, walletName, rechargeAmount);
    }

    /**
     * Forwards success unchanged, so the recharge status event reports whichever outcome the
     * caller passes.
     */
    public static void logFailure(AuthModel authModel, String walletName, boolean success, String responseMessage, Double rechargeAmount) {
        INSTANCE.onWalletRechargeStatus(authModel, walletName, success, responseMessage, rechargeAmount);
    }
}
