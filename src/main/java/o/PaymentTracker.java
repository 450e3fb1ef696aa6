/*
 * Sends payment analytics events, each tracker logging exactly one event under a fixed name. Most
 * trackers are static, turn the encoded request string into an AuthModel, build the shared base
 * properties from it, add event-specific entries and log. trackUpiLanded and trackUpiCollectLanded
 * take an AuthModel already built, and trackPayment, the only instance method, is reached through
 * INSTANCE and may override the amount. No tracker reads or writes shared mutable state, so they
 * can be called in any order.
 */
package o;

import android.text.TextUtils;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import shared.PaymentEvents;

import java.util.List;
import java.util.Map;

public final class PaymentTracker implements PaymentPayloadBuilder {

    /**
     * The constructor is private, so this object is the only way to call the instance method
     * trackPayment; the static trackers need no instance.
     */
    public static final PaymentTracker INSTANCE = new PaymentTracker();

    private PaymentTracker() {
    }
    public static void trackPpePaymentInit(String base64Request) {
        // The null check runs before decoding, so a null request fails with a NullPointerException
        // naming base64Request rather than inside asAuthModel.
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        // Base properties go in a fixed order: merchant key, account key, customer id, order
        // number, amount. Each tracker repeats this call, so a change to the base set must be made
        // in every method.
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("PpePaymentInit", map);
    }
    /**
     * Records an init outcome: status true writes "success" and false writes "failed" under
     * "result".
     */
    public static void trackPpePaymentInitStatus(String base64Request, boolean status) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        if (status) {
            map.put("result", "success");
        } else {
            map.put("result", "failed");
        }
        PaymentEvents.logEvent("PpePaymentInitStatus", map);
    }
    /**
     * Logs only the base properties, with no extra entries.
     */
    public static void trackPpePaymentStart(String base64Request) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("PpePaymentStart", map);
    }

    /**
     * All three arguments must be non-null; responseData and resultCode are stored unchanged under
     * "paymentResponse" and "resultCode".
     */
    public static void trackPpePaymentEnd(String base64Request,
                                          String responseData,
                                          String resultCode) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(responseData, "responseData");
        Intrinsics.checkNotNull(resultCode, "resultCode");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("paymentResponse", responseData);
        map.put("resultCode", resultCode);
        PaymentEvents.logEvent("PpePaymentEnd", map);
    }

    /**
     * Writes the same word under both "result" and "status", so status false yields "failed" for
     * both keys.
     */
    public static void trackPpePaymentStatus(String base64Request, boolean status) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        if (status) {
            map.put("result", "success");
            map.put("status", "success");
        } else {
            map.put("status", "failed");
            map.put("result", "failed");
        }
        PaymentEvents.logEvent("PpePaymentStatus", map);
    }
    /**
     * The boolean is stored boxed under "shouldShow", so it stays a Boolean in the map rather than
     * becoming text.
     */
    public static void trackPpeShouldShow(String base64Request, boolean shouldShow) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("shouldShow", shouldShow);
        PaymentEvents.logEvent("PpeShouldShow", map);
    }
    /**
     * code must be non-null and is stored under "availabilityMessage" next to the boxed
     * availability flag.
     */
    public static void trackPpeIsAvailable(String base64Request, boolean available, String code) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(code, "code");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("isAvailable", available);
        map.put("availabilityMessage", code);
        PaymentEvents.logEvent("PpeIsAvailable", map);
    }
    /**
     * Logs only the base properties for the init step.
     */
    public static void trackGPayPaymentInit(String base64Request) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("GPayPaymentInit", map);
    }

    // Default-argument bridge: bit 4 of the mask means the reason was omitted.
    public static void trackGPayPaymentInitStatus$default(String base64Request, boolean status, String reason, int mask) {
        // Mask 4 passes null, so no reason entry is added downstream; mask 0 passes the caller's
        // reason through unchanged.
        trackGPayPaymentInitStatus(base64Request, status, (mask & 4) != 0 ? null : reason);
    }
    /**
     * reason is optional and not null-checked; only the request string is required.
     */
    public static void trackGPayPaymentInitStatus(String base64Request, boolean status, String reason) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        if (status) {
            map.put("result", "success");
        } else {
            map.put("result", "failed");
        }
        // Only a non-null reason adds an entry; null leaves just the base properties and "result".
        if (reason != null) {
            map.put("", reason);
        }
        PaymentEvents.logEvent("GpayPaymentInitStatus", map);
    }
    /**
     * Logs only the base properties for the start step.
     */
    public static void trackGPayPaymentStart(String base64Request) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("GPayPaymentStart", map);
    }

    /**
     * All three arguments must be non-null; the response goes under "gpayResponse" rather than the
     * "paymentResponse" key used by trackPpePaymentEnd.
     */
    public static void trackGPayPaymentEnd(String base64Request,
                                           String responseData,
                                           String resultCode) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(responseData, "responseData");
        Intrinsics.checkNotNull(resultCode, "resultCode");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("gpayResponse", responseData);
        map.put("resultCode", resultCode);
        PaymentEvents.logEvent("GPayPaymentEnd", map);
    }

    /**
     * As in trackPpePaymentStatus, one word is written under both "result" and "status".
     */
    public static void trackGPayPaymentStatus(String base64Request, boolean status) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        if (status) {
            map.put("result", "success");
            map.put("status", "success");
        } else {
            map.put("status", "failed");
            map.put("result", "failed");
        }
        PaymentEvents.logEvent("GPayPaymentStatus", map);
    }
    /**
     * Stores the boxed flag under "shouldShow".
     */
    public static void trackGPayShouldShow(String base64Request, boolean shouldShow) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("shouldShow", shouldShow);
        PaymentEvents.logEvent("GPayShouldShow", map);
    }
    /**
     * Joins the app names with ", ", so a list of "a" and "b" becomes the single string "a, b".
     */
    public static void trackUpiAppsAvailable(String base64Request, List<String> appsList) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(appsList, "appsList");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("", String.join(", ", appsList));
        PaymentEvents.logEvent("UpiAppsAvailable", map);
    }

    /**
     * Logs only the base properties for the init step.
     */
    public static void trackUpiFetchBlacklistAppsInit(String base64Request) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("UpiFetchBlacklistAppsInit", map);
    }

    /**
     * status true writes "success" and false writes "failed" under "result".
     */
    public static void trackUpiFetchBlacklistAppsInitStatus(String base64Request, boolean status) {
            Intrinsics.checkNotNull(base64Request, "base64Request");
            AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
            Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
            if (status) {
                map.put("result", "success");
            } else {
                map.put("result", "failed");
            }
            PaymentEvents.logEvent("UpiFetchBlacklistAppsInitStatus", map);
    }

    // Default-argument bridge: bits 4 and 8 of the mask mean the selected app and health were omitted.
    public static void trackUpiPaymentInit$default(String base64Request, String upiPaymentType, String upiAppSelected,
                                                   String upiHealth, boolean shouldSwitch, int mask) {
        // Omitted values become empty strings rather than null, so the non-null checks downstream
        // pass; mask 12 omits both, and neither key is then added.
        trackUpiPaymentInit(base64Request, upiPaymentType, (mask & 4) != 0 ? "" : upiAppSelected,
                (mask & 8) != 0 ? "" : upiHealth, shouldSwitch);
    }
    /**
     * All four strings must be non-null, and empty ones are allowed; shouldSwitch is stored under
     * "isPrimaryAttempt".
     */
    public static void trackUpiPaymentInit(String base64Request,
                                    String upiPaymentType,
                                    String upiAppSelected,
                                    String upiHealth,
                                    boolean shouldSwitch) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(upiPaymentType, "upiPaymentType");
        Intrinsics.checkNotNull(upiAppSelected, "upiAppSelected");
        Intrinsics.checkNotNull(upiHealth, "upiHealth");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("upiPaymentType", upiPaymentType);
        map.put("isPrimaryAttempt", shouldSwitch);
        // TextUtils.isEmpty is true for an empty string, so the bridge's "" default leaves this
        // key out instead of logging a blank value.
        if (!TextUtils.isEmpty(upiAppSelected)) {
            map.put("upiAppSelected", upiAppSelected);
        }
        if (!TextUtils.isEmpty(upiHealth)) {
            map.put("upiHealth", upiHealth);
        }
        PaymentEvents.logEvent("UpiPaymentInit", map);
    }
    /**
     * reason is not null-checked and is put unconditionally, while upiPaymentType and result must
     * be non-null and are stored as given.
     */
    public static void trackUpiPaymentInitStatus(String base64Request,
                                     String reason,
                                     String upiPaymentType,
                                     String result) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(upiPaymentType, "upiPaymentType");
        Intrinsics.checkNotNull(result, "result");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("", reason);
        map.put("upiPaymentType", upiPaymentType);
        map.put("result", result);
        PaymentEvents.logEvent("UpiPaymentInitStatus", map);
    }
    /**
     * Only base64Request and upiPaymentType are null-checked; reason is put unconditionally, and
     * status and paymentResponse are optional.
     */
    public static void trackUpiPaymentEnd(String base64Request,
                           String reason,
                           String upiPaymentType,
                           String status,
                           String paymentResponse) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(upiPaymentType, "upiPaymentType");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("", reason);
        // The status argument is stored under "resultCode"; a null or empty value adds no entry,
        // and the same holds for paymentResponse below.
        if (!TextUtils.isEmpty(status)) {
            map.put("resultCode", status);
        }
        if (!TextUtils.isEmpty(paymentResponse)) {
            map.put("paymentResponse", paymentResponse);
        }
        PaymentEvents.logEvent("UpiPaymentEnd", map);
    }
    /**
     * result is required while status is optional; the upiPaymentType, status and result entries
     * are added after the base properties.
     */
    public static void trackUpiPaymentStatus(String base64Request,
                                  String upiPaymentType,
                                  String result,
                                  String status) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(upiPaymentType, "upiPaymentType");
        Intrinsics.checkNotNull(result, "result");
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        map.put("upiPaymentType", upiPaymentType);
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        map.put("result", result);
        PaymentEvents.logEvent("UpiPaymentStatus", map);
    }
    /**
     * Takes an AuthModel that is already built, so no request string is decoded here.
     */
    public static void trackUpiLanded(AuthModel authModel) {
        Intrinsics.checkNotNull(authModel, "authModel");
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("UpiLanded", map);
    }
    /**
     * Same as trackUpiLanded under a different event name.
     */
    public static void trackUpiCollectLanded(AuthModel authModel) {
        Intrinsics.checkNotNull(authModel, "authModel");
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        PaymentEvents.logEvent("UpiCollectLanded", map);
    }

    /** A wallet payment ended (charge page result): the wallet, success, the failure reason and the amount charged. */
    public final void trackPayment(AuthModel authModel, String wallet, boolean success, String reason, Double amount) {
        Intrinsics.checkNotNull(authModel, "authModel");
        // A null amount falls back to the model's amount; any non-null value, including 0.0,
        // overrides it.
        Map<String, Object> map = PaymentEvents.buildEventProperties(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), amount == null ? authModel.getAmount() : amount);
        // wallet is not null-checked and is stored as given.
        map.put("wallet", wallet);
        map.put("result", success ? "success" : "failed");
        // A reason is added whenever it is non-null, including an empty string, unlike the
        // TextUtils.isEmpty checks used elsewhere.
        if (reason != null) {
            map.put("reason", reason);
        }
        PaymentEvents.logEvent("WalletPayment", map);
    }
}
