package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;
import java.util.Map;

public final class NetBankingAnalytics implements AnalyticsParamsProvider {
    public static final NetBankingAnalytics INSTANCE = new NetBankingAnalytics();

    public HashMap<String, Object> baseParams(AuthModel authModel) {
        return AnalyticsParamsProvider.DefaultImpls.baseParams(this, authModel);
    }

    private NetBankingAnalytics() {
    }

    // The bank code is only added together with extra params.
    private final void sendEvent(AuthModel authModel, String bankCode, String eventName, Map<String, Object> extraParams) {
        FirebaseEventConstants.Companion companion = FirebaseEventConstants.Companion;
        HashMap<String, Object> baseParams = baseParams(authModel);
        if (extraParams != null) {
            baseParams.putAll(extraParams);
            baseParams.put("bankCode", bankCode);
        }
        EventTracker tracker = EventTracker.INSTANCE;
        FirebaseEventConstants.Companion.logEvent(eventName, baseParams);
    }

    private static String toStatus(boolean success) {
        return success ? "success" : "failed";
    }

    public final void logConfigCheck(AuthModel authModel, boolean isConfigMatch, String url, String bankCode, boolean submitCheckStatus, boolean passwordCheckStatus, boolean usernameCheckStatus) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(url, "url");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "NetBankingAssistConfigCheck", MapFactory.mapOf(PairFactory.pairOf("isConfigMatch", Boolean.valueOf(isConfigMatch)), PairFactory.pairOf("URL", url), PairFactory.pairOf("SubmitConfigCheckStatus", Boolean.valueOf(submitCheckStatus)), PairFactory.pairOf("PasswordConfigCheckStatus", Boolean.valueOf(passwordCheckStatus)), PairFactory.pairOf("UsernameConfigCheckStatus", Boolean.valueOf(usernameCheckStatus))));
    }

    public final void logUserNameAssistDisplayed(AuthModel authModel, String bankCode, boolean usernameAvailable) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "UserNameAssistDisplayed", MapFactory.mapOf(PairFactory.pairOf("usernameAvailable", Boolean.valueOf(usernameAvailable))));
    }

    public final void logUserNameAssistInteracted(AuthModel authModel, String bankCode, boolean consentGranted, boolean clickedNext) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "UserNameAssistInteracted", MapFactory.mapOf(PairFactory.pairOf("consentGranted", Boolean.valueOf(consentGranted)), PairFactory.pairOf("clickedNext", Boolean.valueOf(clickedNext))));
    }

    public final void logPasswordAssistDisplayed(AuthModel authModel, String bankCode) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "PasswordAssistDisplayed", null);
    }

    public final void logPasswordAssistInteracted(AuthModel authModel, String bankCode, boolean showPassword, boolean clickedNext) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "PasswordAssistInteracted", MapFactory.mapOf(PairFactory.pairOf("showPassword", Boolean.valueOf(showPassword)), PairFactory.pairOf("clickedNext", Boolean.valueOf(clickedNext))));
    }

    public final void logNetBankingLoginAttempted(AuthModel authModel, String bankCode, boolean saveUsername) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "NetBankingLoginAttempted", MapFactory.mapOf(PairFactory.pairOf("saveUsername", Boolean.valueOf(saveUsername))));
    }

    public final void logNetBankingLoginStatus(AuthModel authModel, String bankCode, boolean success) {
        ParamChecks.checkNotNull(authModel, "authModel");
        ParamChecks.checkNotNull(bankCode, "bankCode");
        sendEvent(authModel, bankCode, "NetBankingLoginStatus", MapFactory.mapOf(PairFactory.pairOf("status", toStatus(success))));
    }
}
