/*
 * Static facade for wallet operations. Each method rejects null required arguments through
 * Intrinsics checks, then either forwards to the wallet object from the SDK's static getWallet()
 * or starts an in-app activity for result. The int argument i is handed on unchanged, as the
 * request code for startActivityForResult where an activity is launched, so the caller's
 * onActivityResult sees it. Requests travel as a base64 string plus a checksum that this class
 * passes through without reading.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.UnlinkResult;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.nonui.AlraLin;
import com.alralin.ui.onboarding.WalletOnboardingActivity;
import com.alralin.ui.wallets.WalletLinkActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletActions {
    /**
     * Holds no state, and every method is static, so the instance is not needed to call them.
     */
    public static final WalletActions INSTANCE = new WalletActions();

    private WalletActions() {
    }

    public static void pay(Activity activity, int i, String base64Request, String checksum, Wallet wallet, List<String> list) {
        // The trailing list is not null-checked and is passed on as given.
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(wallet, "wallet");
        AlraLin.getWallet().pay(activity, i, base64Request, checksum, wallet, list);
    }

    public static void unlink(String base64Request, String checksum, Wallet wallet, ResponseListener<UnlinkResult> unlinkWalletListener) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(wallet, "wallet");
        Intrinsics.checkNotNull(unlinkWalletListener, "unlinkWalletListener");
        // Nothing is returned here; any result can only come back through the listener handed on.
        AlraLin.getWallet().unlink(base64Request, checksum, wallet, unlinkWalletListener);
    }

    public static void link(Activity activity, int i, String base64Request, String checksum, Wallet wallet, boolean launchFlag) {
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(wallet, "wallet");
        // These wallets are linked through the in-app screen, the rest through the SDK
        switch (wallet) {
            case PAYTM:
            case MOBIKWIK:
            case PHONEPE:
            case ALRALIN:
                // Only PAYTM, MOBIKWIK, PHONEPE and ALRALIN open WalletLinkActivity, and only
                // that path uses launchFlag; every other wallet ignores it.
                WalletLinkActivity.Companion companion = WalletLinkActivity.Companion;
                // The result comes back to the calling activity under request code i.
                activity.startActivityForResult(WalletLinkActivity.Companion.newIntent((Context) activity, wallet, base64Request, checksum, launchFlag), i);
                return;
            default:
                AlraLin.getWallet().link(activity, i, base64Request, checksum, wallet);
                return;
        }
    }

    public static void payOrAutoDebit(Activity activity, int i, String base64Request, String checksum, Wallet wallet, double d, List<String> list, ResponseListener<PaymentResult> autoDebitListener) {
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(wallet, "wallet");
        // The amount d and the list are passed on without checks.
        Intrinsics.checkNotNull(autoDebitListener, "autoDebitListener");
        AlraLin.getWallet().payOrAutoDebit(activity, i, base64Request, checksum, wallet, d, list, autoDebitListener);
    }

    public static void fetchWalletDetails(String base64Request, String checksum, Wallet wallet, ResponseListener<WalletDetails> listener) {
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(wallet, "wallet");
        Intrinsics.checkNotNull(listener, "listener");
        AlraLin.getWallet().fetchWalletDetails(base64Request, checksum, wallet, listener);
    }

    public static void startOnboarding(Activity activity, int i, String base64Request, String checksum, DreamXWalletInfo dreamXWalletInfo) {
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(base64Request, "base64Request");
        Intrinsics.checkNotNull(checksum, "checksum");
        Intrinsics.checkNotNull(dreamXWalletInfo, "dreamXWalletInfo");
        WalletOnboardingActivity.Companion onboarding = WalletOnboardingActivity.Companion;
        // Unlike the other methods this takes no Wallet. The onboarding screen is launched for
        // result with request code i and receives the request, checksum and wallet info.
        activity.startActivityForResult(WalletOnboardingActivity.Companion.createIntent((Context) activity, base64Request, checksum, dreamXWalletInfo), i);
    }
}
