/*
 * Builds the payment-flow screens: each public static method creates a fresh fragment or bottom
 * sheet, packs its parameters into the matching ScreenArgs type and hands that object to the
 * screen through setArgs before returning it. Required parameters are checked with
 * Intrinsics.checkNotNull, which throws on null before any screen is created; parameters left
 * unchecked flow into the args object as given. newRetryBottomSheet is the one factory that
 * attaches no arguments, and the public tokenisation factory goes through a private overload that
 * receives the enforced flag.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.TokenizationEnforceData;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiCollectAvailability;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.ui.ActionBottomSheet;
import com.alralin.ui.ActionMode;
import com.alralin.ui.bottomsheets.DPayBottomSheet;
import com.alralin.ui.bottomsheets.LoadingBottomSheet;
import com.alralin.ui.bottomsheets.TokenisationBottomSheet;
import com.alralin.ui.card.AddCardFragment;
import com.alralin.ui.card.CvvFragment;
import com.alralin.ui.onboarding.CreateWalletSuccessFragment;
import com.alralin.ui.onboarding.CreatingWalletFragment;
import com.alralin.ui.onboarding.RetryBottomSheet;
import com.alralin.ui.onboarding.WalletOnboardingFragment;
import com.alralin.ui.paylater.PayLaterCredentialInputFragment;
import com.alralin.ui.paylater.PayLaterVerifyInputFragment;
import com.alralin.ui.upi.UPICollectFragment;
import com.alralin.ui.upi.UPIIntentFragment;
import com.alralin.ui.wallets.WalletCredentialInputFragment;
import com.alralin.ui.wallets.WalletVerifyInputFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenFactory {
    /**
     * All factories are static, so callers need no instance; the private constructor leaves
     * INSTANCE as the only object of this type.
     */
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    private ScreenFactory() {
    }

    /**
     * Checks the request, checksum and collect availability for null, then stores them with
     * requestCode in UpiCollectArgs; requestCode is a primitive and needs no check.
     */
    public static UPICollectFragment newUpiCollectFragment(String base64Request, String checksum, UpiCollectAvailability upiCollectAvailability, int requestCode) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(upiCollectAvailability, "upiCollectAvailability");
        UPICollectFragment upiCollectFragment = new UPICollectFragment();
        upiCollectFragment.setArgs(new ScreenArgs.UpiCollectArgs(base64Request, checksum, upiCollectAvailability, requestCode));
        return upiCollectFragment;
    }

    /**
     * Same inputs as the collect screen plus the list of enabled UPI apps, which must be non-null;
     * an empty list still passes the check.
     */
    public static final UPIIntentFragment newUpiIntentFragment(String base64Request, String checksum, ArrayList<UpiApp> upiEnabledApps, UpiCollectAvailability upiCollectAvailability, int requestCode) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(upiEnabledApps, "upiEnabledApps");
        Intrinsics.checkNotNull(upiCollectAvailability, "upiCollectAvailability");
        UPIIntentFragment upiIntentFragment = new UPIIntentFragment();
        upiIntentFragment.setArgs(new ScreenArgs.UpiIntentArgs(base64Request, checksum, upiEnabledApps, upiCollectAvailability, requestCode));
        return upiIntentFragment;
    }

    /**
     * The wallet, request and checksum must all be non-null or the call throws before the fragment
     * is built; isLinkFlow is forwarded as is into WalletCredentialArgs.
     */
    public static WalletCredentialInputFragment newWalletCredentialInputFragment(Wallet wallet, String base64Request, String checksum, boolean isLinkFlow) {
        Intrinsics.checkNotNull(wallet, "wallet");
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        WalletCredentialInputFragment walletCredentialInputFragment = new WalletCredentialInputFragment();
        walletCredentialInputFragment.setArgs(new ScreenArgs.WalletCredentialArgs(wallet, base64Request, checksum, isLinkFlow));
        return walletCredentialInputFragment;
    }

    /**
     * Needs five non-null values, including the mobile number and validate token, which travel
     * with the wallet and request data in WalletVerifyArgs.
     */
    public static WalletVerifyInputFragment newWalletVerifyInputFragment(Wallet wallet, String base64Request, String checksum, String mobileNumber, String validateToken) {
        Intrinsics.checkNotNull(wallet, "wallet");
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNull(validateToken, "validateToken");
        WalletVerifyInputFragment walletVerifyInputFragment = new WalletVerifyInputFragment();
        walletVerifyInputFragment.setArgs(new ScreenArgs.WalletVerifyArgs(wallet, base64Request, checksum, mobileNumber, validateToken));
        return walletVerifyInputFragment;
    }

    /**
     * Checks request, checksum and card token; requestCode, a primitive, is stored unchecked in
     * CvvArgs with them.
     */
    public static final CvvFragment newCvvFragment(String base64Request, String checksum, int requestCode, String cardToken) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(cardToken, "cardToken");
        CvvFragment cvvFragment = new CvvFragment();
        cvvFragment.setArgs(new ScreenArgs.CvvArgs(base64Request, checksum, requestCode, cardToken));
        return cvvFragment;
    }

    /**
     * Variant without a request code: AddCardArgs gets the leading constant 1 and a null request
     * code, whereas the overload below passes 2 and the boxed code; the two overloads differ only
     * in those two values.
     */
    public static AddCardFragment newAddCardFragment(String base64Request, String checksum) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        AddCardFragment addCardFragment = new AddCardFragment();
        addCardFragment.setArgs(new ScreenArgs.AddCardArgs(1, base64Request, checksum, null));
        return addCardFragment;
    }

    public static AddCardFragment newAddCardFragment(String base64Request, String checksum, int requestCode) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        AddCardFragment addCardFragment = new AddCardFragment();
        // Integer.valueOf boxes the code because that AddCardArgs slot is a reference type that
        // the other overload fills with null; for example requestCode 7 is stored as Integer 7
        // next to the constant 2.
        addCardFragment.setArgs(new ScreenArgs.AddCardArgs(2, base64Request, checksum, Integer.valueOf(requestCode)));
        return addCardFragment;
    }

    /**
     * All four strings must be non-null; iconRes is an int passed with them into DPayArguments.
     */
    public static DPayBottomSheet newDPayBottomSheet(String title, String message, int iconRes, String primaryTitle, String secondaryTitle) {
        Intrinsics.checkNotNull(title, "title");
        Intrinsics.checkNotNull(message, "message");
        Intrinsics.checkNotNull(primaryTitle, "primaryTitle");
        Intrinsics.checkNotNull(secondaryTitle, "secondaryTitle");
        DPayBottomSheet dPayBottomSheet = new DPayBottomSheet();
        dPayBottomSheet.setArgs(new ScreenArgs.DPayArguments(title, message, iconRes, primaryTitle, secondaryTitle));
        return dPayBottomSheet;
    }

    /**
     * Unpacks the header text, long messages, bullet pointers and icon URL from enforceData and
     * always passes true as the enforced flag; only enforceData, consentType and consentFlowEnum
     * are null-checked, not the values read from enforceData.
     */
    public static final TokenisationBottomSheet newTokenisationBottomSheet(TokenizationEnforceData enforceData, ConsentType consentType, CardConsentFlowEnum consentFlowEnum) {
        Intrinsics.checkNotNull(enforceData, "enforceData");
        Intrinsics.checkNotNull(consentType, "consentType");
        Intrinsics.checkNotNull(consentFlowEnum, "consentFlowEnum");
        return newTokenisationBottomSheet(enforceData.getHeaderText(), enforceData.getLongMessages(), enforceData.getBulletPointers(), enforceData.getIconUrl(), consentType, true, consentFlowEnum);
    }

    /**
     * Carries no null checks of its own; its one caller checks the objects it passes, and every
     * argument goes straight into TokenisationArgs.
     */
    private static TokenisationBottomSheet newTokenisationBottomSheet(String headerText, List<String> longMessages, List<String> bulletPointers, String iconUrl, ConsentType consentType, boolean enforced, CardConsentFlowEnum consentFlowEnum) {
        TokenisationBottomSheet tokenisationBottomSheet = new TokenisationBottomSheet();
        tokenisationBottomSheet.setArgs(new ScreenArgs.TokenisationArgs(headerText, longMessages, bulletPointers, iconUrl, consentType, enforced, consentFlowEnum));
        return tokenisationBottomSheet;
    }

    /**
     * Only actionMode is null-checked; title, description, the point and icon lists and all four
     * action strings go into ActionSheetArgs as given, so they may be null.
     */
    public static ActionBottomSheet newActionBottomSheet(int iconRes, ActionMode actionMode, String title, String description, ArrayList<String> points, ArrayList<String> icons, String primaryTitle, String secondaryTitle, String primaryAction, String secondaryAction) {
        Intrinsics.checkNotNull(actionMode, "actionMode");
        ActionBottomSheet actionBottomSheet = new ActionBottomSheet();
        actionBottomSheet.setArgs(new ScreenArgs.ActionSheetArgs(iconRes, actionMode, title, description, points, icons, primaryTitle, secondaryTitle, primaryAction, secondaryAction));
        return actionBottomSheet;
    }

    /**
     * Unlike the request, checksum and pay-later name, inputFields is not checked and is handed to
     * PayLaterCredentialArgs as given.
     */
    public static PayLaterCredentialInputFragment newPayLaterCredentialInputFragment(String base64Request, String checksum, String payLaterName, ArrayList<String> inputFields) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(payLaterName, "payLaterName");
        PayLaterCredentialInputFragment payLaterCredentialInputFragment = new PayLaterCredentialInputFragment();
        payLaterCredentialInputFragment.setArgs(new ScreenArgs.PayLaterCredentialArgs(base64Request, checksum, payLaterName, inputFields));
        return payLaterCredentialInputFragment;
    }

    /**
     * All six string parameters are checked in argument order, so when several are null the
     * exception names the earliest of them.
     */
    public static PayLaterVerifyInputFragment newPayLaterVerifyInputFragment(String base64Request, String checksum, String payLaterName, String mobileNumber, String transactionRefNo, String dueDate) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(payLaterName, "payLaterName");
        Intrinsics.checkNotNull(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNull(transactionRefNo, "transactionRefNo");
        Intrinsics.checkNotNull(dueDate, "dueDate");
        PayLaterVerifyInputFragment payLaterVerifyInputFragment = new PayLaterVerifyInputFragment();
        payLaterVerifyInputFragment.setArgs(new ScreenArgs.PayLaterVerifyArgs(base64Request, checksum, payLaterName, mobileNumber, transactionRefNo, dueDate));
        return payLaterVerifyInputFragment;
    }

    /**
     * Requires the request, checksum and wallet info object, all non-null, and wraps them in
     * WalletOnboardingArgs.
     */
    public static WalletOnboardingFragment newWalletOnboardingFragment(String base64Request, String checksum, DreamXWalletInfo dreamXWalletInfo) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(dreamXWalletInfo, "dreamXWalletInfo");
        WalletOnboardingFragment walletOnboardingFragment = new WalletOnboardingFragment();
        walletOnboardingFragment.setArgs(new ScreenArgs.WalletOnboardingArgs(base64Request, checksum, dreamXWalletInfo));
        return walletOnboardingFragment;
    }

    /**
     * isRetry, a primitive, travels unchecked next to the non-null request, checksum and wallet
     * details into CreatingWalletArgs.
     */
    public static CreatingWalletFragment newCreatingWalletFragment(String base64Request, String checksum, WalletDetails walletDetails, boolean isRetry) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(walletDetails, "walletDetails");
        CreatingWalletFragment creatingWalletFragment = new CreatingWalletFragment();
        creatingWalletFragment.setArgs(new ScreenArgs.CreatingWalletArgs(base64Request, checksum, walletDetails, isRetry));
        return creatingWalletFragment;
    }

    /**
     * Only the request and wallet info are checked; paymentResult and walletDetails may be null
     * and reach CreateWalletSuccessArgs as given.
     */
    public static CreateWalletSuccessFragment newCreateWalletSuccessFragment(String base64Request, PaymentResult paymentResult, WalletDetails walletDetails, DreamXWalletInfo dreamXWalletInfo) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(dreamXWalletInfo, "dreamXWalletInfo");
        CreateWalletSuccessFragment createWalletSuccessFragment = new CreateWalletSuccessFragment();
        createWalletSuccessFragment.setArgs(new ScreenArgs.CreateWalletSuccessArgs(base64Request, paymentResult, walletDetails, dreamXWalletInfo));
        return createWalletSuccessFragment;
    }

    /**
     * Returns a bare sheet with no setArgs call, unlike every other factory here.
     */
    public static RetryBottomSheet newRetryBottomSheet() {
        return new RetryBottomSheet();
    }

    /**
     * Neither title nor message is null-checked; both go into LoadingArguments as given.
     */
    public static LoadingBottomSheet newLoadingBottomSheet(String title, String message) {
        LoadingBottomSheet loadingBottomSheet = new LoadingBottomSheet();
        loadingBottomSheet.setArgs(new ScreenArgs.LoadingArguments(title, message));
        return loadingBottomSheet;
    }
}
