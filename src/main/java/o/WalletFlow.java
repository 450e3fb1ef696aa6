/*
 * Declares a wallet charge that an implementation runs and then ends, alongside static launchers
 * PaymentActionHandler calls. An implementation receives an activity and a listener for the
 * PaymentResult in start, and dispose ends it with its host. The charge and auto-debit launchers
 * delegate to WalletManager, and the onboarding launcher starts an activity for a result itself.
 * None of the launchers returns a value, so callers learn the outcome only through the activity's
 * result or a listener.
 */
package o;

import android.app.Activity;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;

/** A wallet charge that runs in another screen (MobikwikPaymentFlow): started, then disposed with its host. */
public interface WalletFlow {
    void start(Activity activity, ResponseListener<PaymentResult> listener);

    void dispose();

    // The wallet flows PaymentActionHandler starts (WalletManager's charge and auto-debit, the own
    // wallet's onboarding screen); each result comes back to the activity under requestCode.

    /** Charges the wallet on the wallet screen with the offers of offerTags. */
    static void startWithOffer(Activity activity, int requestCode, String base64Request, String checksum,
                               com.alralin.commons.wallets.Wallet wallet, java.util.List<String> offerTags) {
        // The two nulls fill WalletManager.charge's positional parameters; offerTags is passed on
        // as given, even when empty.
        WalletManager.charge(activity, requestCode, null, wallet, base64Request, checksum, offerTags, null);
    }

    /** Debits the linked wallet on the server when WalletManager allows it for walletBalance, else charges it on its screen. */
    static void startAutoDebit(Activity activity, int requestCode, String base64Request, String checksum,
                               com.alralin.commons.wallets.Wallet wallet, double walletBalance, java.util.List<String> offerTags,
                               ResponseListener<PaymentResult> autoDebitListener) {
        // Only this launcher takes a listener; note the argument order differs from
        // startWithOffer, with wallet first and walletBalance after offerTags.
        WalletManager.INSTANCE.autoDebit(wallet, activity, requestCode, base64Request, checksum, offerTags, walletBalance, autoDebitListener);
    }

    /** The own wallet's onboarding screen with the user's KYC data. */
    static void startWalletInfo(Activity activity, int requestCode, String base64Request, String checksum,
                                com.alralin.commons.wallets.DreamXWalletInfo walletInfo) {
        // The intent from createIntent is started for a result, so the outcome reaches the
        // activity's onActivityResult with requestCode.
        activity.startActivityForResult(com.alralin.ui.onboarding.WalletOnboardingActivity.Companion.createIntent(
                activity, base64Request, checksum, walletInfo), requestCode);
    }
}
