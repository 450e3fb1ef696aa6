/*
 * Sends analytics events for a net-banking login assist flow through AnalyticsLogger. Each public
 * log method rejects null object arguments, packs its event-specific values into a map and hands
 * that map to sendEvent with a fixed event name. sendEvent starts from the base parameters built
 * from the AuthModel, merges in the extras and logs the result. The single shared instance has no
 * fields of its own, so the log methods can be called in any order.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.AnalyticsLogger;

public final class NetBankingAnalytics implements EventParamsProvider {
    public static final NetBankingAnalytics INSTANCE = new NetBankingAnalytics();

    /**
     * sendEvent adds keys straight into the map this returns.
     */
    public HashMap<String, Object> baseParams(AuthModel authModel) {
        return EventParamsProvider.DefaultImpls.baseParams(this, authModel);
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private NetBankingAnalytics() {
    }

    // The bank code is only added together with extra params.
    private final void sendEvent(AuthModel authModel, String bankCode, String eventName, Map<String, Object> extraParams) {
        AnalyticsLogger.Companion companion = AnalyticsLogger.Companion;
        HashMap<String, Object> baseParams = baseParams(authModel);
        // When extraParams is null, as in logPasswordAssistDisplayed, the event carries only the
        // base parameters, even though callers had to pass a non-null bankCode.
        if (extraParams != null) {
            baseParams.putAll(extraParams);
            // This is written after putAll, so the bankCode argument replaces any bankCode key
            // that came from the base or extra params.
            baseParams.put("bankCode", bankCode);
        }
        AnalyticsLogger.Companion.logEvent(eventName, baseParams);
    }

    /**
     * Used by logNetBankingLoginStatus, so success=false is logged as status "failed".
     */
    private static String toStatus(boolean success) {
        return success ? "success" : "failed";
    }

    public final void logConfigCheck(AuthModel authModel, boolean isConfigMatch, String url, String bankCode, boolean submitCheckStatus, boolean passwordCheckStatus, boolean usernameCheckStatus) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        // The five values are logged under the keys shown, including the upper-case "URL". The
        // booleans are boxed so they fit the Object-valued map.
        sendEvent(authModel, bankCode, "NetBankingAssistConfigCheck", MapsKt.mapOf(TuplesKt.to("isConfigMatch", Boolean.valueOf(isConfigMatch)), TuplesKt.to("URL", url), TuplesKt.to("SubmitConfigCheckStatus", Boolean.valueOf(submitCheckStatus)), TuplesKt.to("PasswordConfigCheckStatus", Boolean.valueOf(passwordCheckStatus)), TuplesKt.to("UsernameConfigCheckStatus", Boolean.valueOf(usernameCheckStatus))));
    }

    public final void logUserNameAssistDisplayed(AuthModel authModel, String bankCode, boolean usernameAvailable) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "UserNameAssistDisplayed", MapsKt.mapOf(TuplesKt.to("usernameAvailable", Boolean.valueOf(usernameAvailable))));
    }

    public final void logUserNameAssistInteracted(AuthModel authModel, String bankCode, boolean consentGranted, boolean clickedNext) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "UserNameAssistInteracted", MapsKt.mapOf(TuplesKt.to("consentGranted", Boolean.valueOf(consentGranted)), TuplesKt.to("clickedNext", Boolean.valueOf(clickedNext))));
    }

    public final void logPasswordAssistDisplayed(AuthModel authModel, String bankCode) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        // Passes null extras, so neither extra keys nor bankCode are added to this event.
        sendEvent(authModel, bankCode, "PasswordAssistDisplayed", null);
    }

    public final void logPasswordAssistInteracted(AuthModel authModel, String bankCode, boolean showPassword, boolean clickedNext) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "PasswordAssistInteracted", MapsKt.mapOf(TuplesKt.to("showPassword", Boolean.valueOf(showPassword)), TuplesKt.to("clickedNext", Boolean.valueOf(clickedNext))));
    }

    public final void logNetBankingLoginAttempted(AuthModel authModel, String bankCode, boolean saveUsername) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "NetBankingLoginAttempted", MapsKt.mapOf(TuplesKt.to("saveUsername", Boolean.valueOf(saveUsername))));
    }

    public final void logNetBankingLoginStatus(AuthModel authModel, String bankCode, boolean success) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "NetBankingLoginStatus", MapsKt.mapOf(TuplesKt.to("status", toStatus(success))));
    }
}
