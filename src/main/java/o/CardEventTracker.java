/*
 * Builds analytics events for the card payment flow and hands each one to AnalyticsLogger. Every
 * track method starts from the parameter map that baseParams derives from the AuthModel, adds its
 * own keys, and logs the map under a fixed or caller-given event name. buildCardParams adds brand,
 * type and issuer. buildBinInfoParams adds BIN and health data. buildConsentParams adds the
 * consent fields that the save-consent events and trackConsentInteraction share. The single
 * INSTANCE serves both the instance and the static methods, and the $default variants fill in
 * omitted arguments before delegating.
 */
package o;

import com.alralin.analytics.PaymentStatus;
import com.alralin.cards.CardTransactionType;
import com.alralin.commons.AuthModel;
import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.cards.SavedCardDetails;

import java.util.HashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import shared.AnalyticsLogger;

public final class CardEventTracker implements EventParamsProvider {

    /**
     * The only instance, since the constructor is private; static methods such as
     * trackOtpConfigCheck and trackPayConfirmMessageInteraction reach the private helpers through
     * it.
     */
    public static final CardEventTracker INSTANCE = new CardEventTracker();

    /** The payment request the card events of the running card payment belong to (PayAndSaveCardUseCase sets it). */
    private AuthModel currentAuthModel;

    /**
     * Overwrites the held AuthModel, so the last call wins; each track method still builds its
     * parameters from the AuthModel passed to it.
     */
    public void updateAuth(AuthModel authModel) {
        this.currentAuthModel = authModel;
    }

    private CardEventTracker() {
    }

    /**
     * Delegates to the interface's default implementation, which turns the AuthModel into the base
     * map; every event here then puts its own keys into the returned map.
     */
    public HashMap<String, Object> baseParams(AuthModel authModel) {
        return EventParamsProvider.DefaultImpls.baseParams(this, authModel);
    }

    // Applies the default argument values selected by the bit mask.
    public static void trackPaymentOptionSelected$default(CardEventTracker tracker, AuthModel authModel, boolean isNewCard, int mask) {
        // Mask bit 2 marks isNewCard as omitted, so it defaults to true: mask 2 with false passed
        // still logs paymentType add_card.
        if ((mask & 2) != 0) {
            isNewCard = true;
        }
        tracker.trackPaymentOptionSelected(authModel, isNewCard);
    }

    public final void trackPaymentOptionSelected(AuthModel authModel, boolean isNewCard) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap<String, Object> params = baseParams(authModel);
        // A new card gives add_card, otherwise saved_card; paymentSubType is unknown in both
        // cases.
        if (isNewCard) {
            params.put("paymentType", "add_card");
        } else {
            params.put("paymentType", "saved_card");
        }
        params.put("paymentSubType", "unknown");
        params.put("1.2", "1.2");
        AnalyticsLogger.Companion.logEvent("PaymentOptionSelected", (Map) params);
    }

    /**
     * Returns just the base map when binInfo is null; otherwise it adds the BIN, fixed card
     * instrument labels, the block and subscription flags, and a lower-cased health status.
     */
    private final Map<String, Object> buildBinInfoParams(AuthModel authModel, BinInfo binInfo) {
        HashMap params = baseParams(authModel);
        if (binInfo != null) {
            InstrumentHealth health = binInfo.getHealth();
            params.put("bin", binInfo.getBin());
            params.put("Instrumentinfo", "cardbin");
            params.put("Instrumenttype", "card");
            // Missing health data is reported as HealthStatus.UP lower-cased, so Healthstatus is
            // present whenever binInfo is non-null.
            if (health != null) {
                String lowerCase = health.getHealthStatus().name().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                params.put("Healthstatus", lowerCase);
            } else {
                String defaultLowerCase = HealthStatus.UP.name().toLowerCase();
                Intrinsics.checkNotNullExpressionValue(defaultLowerCase, "this as java.lang.String).toLowerCase()");
                params.put("Healthstatus", defaultLowerCase);
            }
            params.put("isBlocked", binInfo.getShouldBlockOnDownHealth());
            params.put("Subscriptionsupport", binInfo.getSupportsSubscription());
        }
        return params;
    }

    public final void trackInstrumentInfoFetched(AuthModel authModel, BinInfo binInfo) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(binInfo, "binInfo");
        Map params = buildBinInfoParams(authModel, binInfo);
        AnalyticsLogger.Companion.logEvent("InstrumentInfoFetched", params);
    }

    /**
     * Shared by all consent events: bin, brand, issuer and token are put even when null, while
     * consentType and consentPlace are added only when their arguments are non-null.
     */
    public final HashMap<String, Object> buildConsentParams(AuthModel authModel, ConsentType consentType, CardConsentFlowEnum flow, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap params = baseParams(authModel);
        params.put("bin", bin);
        params.put("cardBrand", cardBrand);
        params.put("cardIssuer", cardIssuer);
        params.put("token", token);
        if (consentType != null) {
            params.put("consentType", consentType.name());
        }
        // The null check must come first because switching on a null enum throws
        // NullPointerException. SAVED_CARD maps to saved_card, ADD_CARD to manage_payments and
        // ADD_CARD_AND_PAY to add_card; any other flow leaves consentPlace out.
        if (flow != null) {
            switch (flow) {
                case SAVED_CARD:
                    params.put("consentPlace", "saved_card");
                    break;
                case ADD_CARD:
                    params.put("consentPlace", "manage_payments");
                    break;
                case ADD_CARD_AND_PAY:
                    params.put("consentPlace", "add_card");
                    break;
            }
        }
        return params;
    }

    public final void trackSaveConsentShown(AuthModel authModel, ConsentType consentType, CardConsentFlowEnum flow, String bin, String cardBrand, String cardIssuer, String token, Boolean defaultConsent) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(flow, "flow");
        Map params = buildConsentParams(authModel, consentType, flow, bin, cardBrand, cardIssuer, token);
        // defaultConsent is stored as given, so a null Boolean is logged as a null value rather
        // than omitted.
        params.put("defaultConsent", defaultConsent);
        AnalyticsLogger.Companion.logEvent("SaveConsentShown", params);
    }

    public final void trackPrimarySaveConsentDisplayed(AuthModel authModel, CardConsentFlowEnum flow, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // Passing null as consentType leaves that key out, so only the flow's consentPlace and the
        // card fields are sent.
        AnalyticsLogger.Companion.logEvent("PrimarySaveConsentDisplayed", buildConsentParams(authModel, null, flow, bin, cardBrand, cardIssuer, token));
    }

    public final void trackPrimarySaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum flow, boolean granted, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // Only granted is set, so Interactiontype becomes consentGranted or consentDenied and no
        // interactionMode is added.
        trackConsentInteraction("PrimarySaveConsentInteracted", authModel, flow, null, Boolean.valueOf(granted), null, bin, cardBrand, cardIssuer, token);
    }

    public final void trackSecondarySaveConsentDisplayed(AuthModel authModel, CardConsentFlowEnum flow, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(flow, "flow");
        AnalyticsLogger.Companion.logEvent("SecondarySaveConsentDisplayed", buildConsentParams(authModel, null, flow, bin, cardBrand, cardIssuer, token));
    }

    public final void trackSecondarySaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum flow, boolean granted, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(flow, "flow");
        trackConsentInteraction("SecondarySaveConsentInteracted", authModel, flow, null, Boolean.valueOf(granted), null, bin, cardBrand, cardIssuer, token);
    }

    public final void trackSaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum flow, boolean selected, boolean manual, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(flow, "flow");
        // Only selected and manual are set: for example, selected true with manual false gives
        // Interactiontype Select and interactionMode Auto.
        trackConsentInteraction("SaveConsentInteracted", authModel, flow, Boolean.valueOf(selected), null, Boolean.valueOf(manual), bin, cardBrand, cardIssuer, token);
    }

    /**
     * Each Boolean left null adds no key. selected and granted both write Interactiontype, so if
     * both were non-null the granted value would overwrite the selected one; the callers here pass
     * exactly one of them.
     */
    private final void trackConsentInteraction(String eventName, AuthModel authModel, CardConsentFlowEnum flow, Boolean selected, Boolean granted, Boolean manual, String bin, String cardBrand, String cardIssuer, String token) {
        HashMap params = buildConsentParams(authModel, null, flow, bin, cardBrand, cardIssuer, token);
        if (selected != null) {
            boolean booleanValue = selected.booleanValue();
            params.put("Interactiontype", booleanValue ? "Select" : "Deselect");
        }
        if (granted != null) {
            params.put("Interactiontype", granted.booleanValue() ? "consentGranted" : "consentDenied");
        }
        if (manual != null) {
            params.put("interactionMode", manual.booleanValue() ? "Manual" : "Auto");
        }
        AnalyticsLogger.Companion.logEvent(eventName, params);
    }

    public final void trackSaveConsentKnowMore(AuthModel authModel, ConsentType consentType, String bin, String cardBrand, String cardIssuer, String token) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        // flow is null here, so the event carries consentType but no consentPlace.
        AnalyticsLogger.Companion.logEvent("SaveConsentKnowMore", buildConsentParams(authModel, consentType, null, bin, cardBrand, cardIssuer, token));
    }

    // Applies the default argument values selected by the bit mask.
    public static void trackOtpSmsReceived$default(CardEventTracker tracker, AuthModel authModel, String url, boolean configMatched, String failParams, String cardBrand, String cardType, String cardIssuer, int mask) {
        String brand;
        String type;
        // Mask bits 16, 32 and 64 stand for cardBrand, cardType and cardIssuer, and a set bit
        // replaces that argument with null. For example, mask 48 keeps cardIssuer but sends brand
        // and type as null.
        if ((mask & 16) != 0) {
            brand = null;
        } else {
            brand = cardBrand;
        }
        if ((mask & 32) != 0) {
            type = null;
        } else {
            type = cardType;
        }
        tracker.trackOtpSmsReceived(authModel, url, configMatched, failParams, brand, type, (mask & 64) != 0 ? null : cardIssuer);
    }

    public final void trackOtpSmsReceived(AuthModel authModel, String url, boolean configMatched, String failParams, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Map params = buildCardParams(authModel, cardBrand, cardType, cardIssuer);
        params.put("smsConfigMatchStatus", Boolean.valueOf(configMatched));
        params.put("URL", url);
        // Fail parameters are sent only on a mismatch, so a matched config never carries
        // smsConfigMatchFailParams.
        if (!configMatched) {
            params.put("smsConfigMatchFailParams", failParams);
        }
        AnalyticsLogger.Companion.logEvent("OtpSmsReceived", params);
    }

    // Applies the default argument values selected by the bit mask.
    public static void trackOtpConfigCheck$default(AuthModel authModel, boolean permissionGranted, boolean configMatched, String failParams, String pageUrl, String cardBrand, String cardType, String cardIssuer, int mask) {
        String brand;
        String type;
        // Here the three card arguments use bits 32, 64 and 128, one place higher than in
        // trackOtpSmsReceived$default, because this method takes one more argument ahead of them.
        if ((mask & 32) != 0) {
            brand = null;
        } else {
            brand = cardBrand;
        }
        if ((mask & 64) != 0) {
            type = null;
        } else {
            type = cardType;
        }
        trackOtpConfigCheck(authModel, permissionGranted, configMatched, failParams, pageUrl, brand, type, (mask & 128) != 0 ? null : cardIssuer);
    }

    /**
     * Static, so it builds its map through INSTANCE; unlike trackOtpSmsReceived, it puts
     * configMatchFailParams even when the config matched.
     */
    public static final void trackOtpConfigCheck(AuthModel authModel, boolean permissionGranted, boolean configMatched, String failParams, String pageUrl, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        // Failures while logging are caught and discarded.
        try {
            Result.Companion companion = Result.Companion;
            Map params = INSTANCE.buildCardParams(authModel, cardBrand, cardType, cardIssuer);
            params.put("msgPermissionGranted", Boolean.valueOf(permissionGranted));
            params.put("configMatchStatus", Boolean.valueOf(configMatched));
            params.put("otpPageUrl", pageUrl);
            params.put("configMatchFailParams", failParams);
            AnalyticsLogger.Companion.logEvent("OtpConfigCheck", params);
            
        } catch (Throwable th) {
            Result.Companion failureCompanion = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    public final void trackOtpUrlTraversed(AuthModel authModel, String url, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        // url must be non-null here, while the other OTP events accept a null URL.
        Intrinsics.checkNotNullParameter(url, "url");
        Map params = buildCardParams(authModel, cardBrand, cardType, cardIssuer);
        params.put("URL", url);
        AnalyticsLogger.Companion.logEvent("OtpUrlTraversed", params);
    }

    // Applies the default argument values selected by the bit mask.
    public static void trackEvent$default(CardEventTracker tracker, AuthModel authModel, String eventName, String cardBrand, String cardType, String cardIssuer, int mask) {
        String brand;
        String type;
        String issuer;
        // Bits 4, 8 and 16 are cardBrand, cardType and cardIssuer; mask 28 puts all three card
        // keys with null values.
        if ((mask & 4) != 0) {
            brand = null;
        } else {
            brand = cardBrand;
        }
        if ((mask & 8) != 0) {
            type = null;
        } else {
            type = cardType;
        }
        if ((mask & 16) != 0) {
            issuer = null;
        } else {
            issuer = cardIssuer;
        }
        tracker.trackEvent(authModel, eventName, brand, type, issuer);
    }

    /**
     * Logs under the caller's event name with only the base and card parameters, for events that
     * need no extra fields.
     */
    public final void trackEvent(AuthModel authModel, String eventName, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AnalyticsLogger.Companion.logEvent(eventName, buildCardParams(authModel, cardBrand, cardType, cardIssuer));
    }

    public final void trackOtpCardInteraction(AuthModel authModel, String interaction, String url, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(interaction, "interaction");
        Map params = buildCardParams(authModel, cardBrand, cardType, cardIssuer);
        // interaction is sent verbatim as Interactiontype, so the caller chooses its wording.
        params.put("Interactiontype", interaction);
        params.put("URL", url);
        AnalyticsLogger.Companion.logEvent("OTPCardInteraction", params);
    }

    public final void trackOtpReceivedInteraction(AuthModel authModel, String url, String interactionType, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(interactionType, "interactionType");
        Map params = buildCardParams(authModel, cardBrand, cardType, cardIssuer);
        params.put("Interactiontype", interactionType);
        params.put("URL", url);
        AnalyticsLogger.Companion.logEvent("OTPReceivedInteraction", params);
    }

    public final void trackOtpCardDisplayed(AuthModel authModel, String url, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Map params = buildCardParams(authModel, cardBrand, cardType, cardIssuer);
        params.put("URL", url);
        AnalyticsLogger.Companion.logEvent("OTPCardDisplayed", params);
    }

    public final void trackOtpReceivedDisplay(AuthModel authModel, String url, String cardBrand, String cardType, String cardIssuer) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Map params = buildCardParams(authModel, cardBrand, cardType, cardIssuer);
        params.put("URL", url);
        AnalyticsLogger.Companion.logEvent("OTPReceivedDisplay", params);
    }

    /**
     * Puts all three card keys even when the values are null; HashMap accepts null values, so each
     * of these events has the three keys in its map.
     */
    private final HashMap buildCardParams(AuthModel authModel, String cardBrand, String cardType, String cardIssuer) {
        HashMap params = baseParams(authModel);
        params.put("cardBrand", cardBrand);
        params.put("cardType", cardType);
        params.put("cardIssuer", cardIssuer);
        return params;
    }

    /**
     * Logs nothing when binInfo is null. Otherwise goBack true gives Interactiontype goback and
     * false gives continue, on top of the BIN parameters.
     */
    public static final void trackPayConfirmMessageInteraction(AuthModel authModel, BinInfo binInfo, boolean goBack) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        if (binInfo != null) {
            Map params = INSTANCE.buildBinInfoParams(authModel, binInfo);
            if (goBack) {
                params.put("Interactiontype", "goback");
            } else {
                params.put("Interactiontype", "continue");
            }
            AnalyticsLogger.Companion.logEvent("PayConfirmMessageInteraction", params);
        }
    }

    /**
     * This event and the two below it carry only the base parameters.
     */
    public final void trackAddCardCvvPay(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion.logEvent("AddCardCVVpay", baseParams(authModel));
    }

    public final void trackCardSaveInitiated(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion.logEvent("CardSaveInitiated", baseParams(authModel));
    }

    public final void trackCardSaved(AuthModel authModel) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        AnalyticsLogger.Companion.logEvent("CardSaved", baseParams(authModel));
    }

    public final void trackSavedCardSelected(AuthModel authModel, boolean sfaEligible, boolean sfaEnrolled, SavedCardDetails savedCardDetails) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(savedCardDetails, "savedCard");
        // The card's token is sent under cardAlias, next to its brand, type and issuer.
        HashMap params = buildCardParams(authModel, savedCardDetails.getCardBrand(), savedCardDetails.getCardType(), savedCardDetails.getCardIssuer());
        params.put("cardAlias", savedCardDetails.getCardToken());
        params.put("sfaEligible", Boolean.valueOf(sfaEligible));
        params.put("sfaEnrolled", Boolean.valueOf(sfaEnrolled));
        AnalyticsLogger.Companion.logEvent("savedCardSelected", (Map) params);
    }

    // Applies the default argument values selected by the bit mask.
    public static void trackPaymentAttempted$default(CardEventTracker tracker, AuthModel authModel, boolean isSfaEnrol, boolean isSavedCard, boolean isSfaPay, ConsentType consentType, boolean isPrimaryAttempt, SavedCardDetails savedCardDetails, int mask) {
        SavedCardDetails details;
        // Bit 64 marks savedCardDetails as omitted, which drops the card keys from the event.
        if ((mask & 64) != 0) {
            details = null;
        } else {
            details = savedCardDetails;
        }
        tracker.trackPaymentAttempted(authModel, isSfaEnrol, isSavedCard, isSfaPay, consentType, isPrimaryAttempt, details);
    }

    public final void trackPaymentAttempted(AuthModel authModel, boolean isSfaEnrol, boolean isSavedCard, boolean isSfaPay, ConsentType consentType, boolean isPrimaryAttempt, SavedCardDetails savedCardDetails) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        HashMap params = baseParams(authModel);
        // Card keys appear only when saved-card details are given; an attempt without them logs
        // none.
        if (savedCardDetails != null) {
            params.put("cardBrand", savedCardDetails.getCardBrand());
            params.put("cardType", savedCardDetails.getCardType());
            params.put("cardIssuer", savedCardDetails.getCardIssuer());
            params.put("cardAlias", savedCardDetails.getCardToken());
        }
        params.put("Instrumenttype", "card");
        // isSavedCard decides both instrumentSubType and the isSavedCard flag, so the two always
        // agree.
        if (!isSavedCard) {
            params.put("instrumentSubType", "add_card");
        } else {
            params.put("instrumentSubType", "saved_card");
        }
        params.put("isSavedCard", Boolean.valueOf(isSavedCard));
        params.put("isSfaEnrol", Boolean.valueOf(isSfaEnrol));
        params.put("isSfaPay", Boolean.valueOf(isSfaPay));
        // consentType is put even when no consent type is given, as a null value, so the key
        // exists in every PaymentAttempted map.
        String consentName = null;
        if (consentType != null) {
            consentName = consentType.name();
        }
        params.put("consentType", consentName);
        params.put("isPrimaryAttempt", Boolean.valueOf(isPrimaryAttempt));
        AnalyticsLogger.Companion.logEvent("PaymentAttempted", (Map) params);
    }

    // Applies the default argument values selected by the bit mask.
    public static void trackPaymentStatus$default(CardEventTracker tracker, AuthModel authModel, CardTransactionType cardTransactionType, PaymentStatus paymentStatus, boolean webhookTriggered, int mask) {
        // Bit 8 marks webhookTriggered as omitted, defaulting it to true.
        if ((mask & 8) != 0) {
            webhookTriggered = true;
        }
        tracker.trackPaymentStatus(authModel, cardTransactionType, paymentStatus, webhookTriggered);
    }

    public final void trackPaymentStatus(AuthModel authModel, CardTransactionType cardTransactionType, PaymentStatus paymentStatus, boolean webhookTriggered) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardTransactionType, "cardTransactionType");
        Intrinsics.checkNotNullParameter(paymentStatus, "paymentStatus");
        HashMap params = baseParams(authModel);
        // The status is sent as the enum constant's name in lower case.
        String lowerCase = paymentStatus.name().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        params.put("paymentStatus", lowerCase);
        params.put("Instrumenttype", "card");
        params.put("webHooktriggered", Boolean.valueOf(webhookTriggered));
        // SAVE_CARD_AND_PAY maps to add_card and ACS to saved_card; any other transaction type
        // logs no instrumentSubType. cardTransactionType is checked non-null above, so the switch
        // cannot throw on null.
        switch (cardTransactionType) {
            case SAVE_CARD_AND_PAY:
                params.put("instrumentSubType", "add_card");
                break;
            case ACS:
                params.put("instrumentSubType", "saved_card");
                break;
        }
        AnalyticsLogger.Companion.logEvent("PaymentStatus", (Map) params);
    }

    /** The delete-card event (CardApiRequests.deleteCard sends it as the delete goes out). */
    public static void sendDeleteCardEvent(AuthModel authModel, String cardToken) {
        // Static entry point that forwards to the instance method on INSTANCE.
        INSTANCE.trackDeleteCardSelected(authModel, cardToken);
    }

    public final void trackDeleteCardSelected(AuthModel authModel, String cardToken) {
        Intrinsics.checkNotNullParameter(authModel, "authModel");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        HashMap params = baseParams(authModel);
        // The token is logged under cardAlias, the same key trackSavedCardSelected uses for a
        // card's token.
        params.put("cardAlias", cardToken);
        AnalyticsLogger.Companion.logEvent("DeleteCardSelected", (Map) params);
    }
}
