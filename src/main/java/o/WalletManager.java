/*
 * Routes wallet operations for a chosen Wallet either to a WalletActivity screen or to a
 * per-wallet handler. Linking and charging start WalletActivity for a result, passing the request,
 * the checksum and a WalletFlow. autoDebit uses canAutoDebit to choose between debiting through
 * the handler and falling back to the charge screen. The other operations build a handler with
 * createHandler, take one optional capability from it and invoke it, and send an FE005
 * "unsupported" error to the listener when either is missing. The $default variants replace masked
 * arguments with null before delegating.
 */
package o;

import android.app.Activity;

import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.PaymentResult;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.constants.Constants;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.SendOtpResult;
import com.alralin.commons.wallets.UnlinkResult;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.commons.wallets.WalletOrderType;
import com.alralin.wallets.WalletActivity;
import com.alralin.wallets.models.WalletFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WalletManager {
    /**
     * The single shared instance; the class has no fields, so each call works only from its
     * arguments.
     */
    public static final WalletManager INSTANCE = new WalletManager();

    private WalletManager() {
    }

    /**
     * Starts WalletActivity in the LINK_ACCOUNT flow. Mask 384 is 0x80 + 0x100, so
     * startWalletActivity$default sets both extra and amount to null, and list is passed in as
     * null directly.
     */
    public final void linkAccount(Activity activity, int requestCode, Wallet wallet, String base64Request, String checksum) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        startWalletActivity$default(activity, requestCode, base64Request, checksum, WalletFlow.LINK_ACCOUNT, wallet, null, null, null, 384);
    }

    /**
     * Each set bit in mask replaces one argument with null: 4 clears extra and 128 clears amount.
     * For example, autoDebit passes 4, so extra becomes null while amount is kept, because 4 & 128
     * is 0.
     */
    public static void charge$default(WalletManager manager, Activity activity, int requestCode, String extra, Wallet wallet, String base64Request, String checksum, List list, Double amount, int mask) {
        charge(activity, requestCode, (mask & 4) != 0 ? null : extra, wallet, base64Request, checksum, list, (mask & 128) != 0 ? null : amount);
    }

    /**
     * Bit 1 clears activity and bit 2 clears requestCode; every other argument goes to autoOrder
     * unchanged.
     */
    public static void autoOrder$default(WalletManager manager, Activity activity, Integer requestCode, String base64Request, String checksum, Wallet wallet, WalletOrderType walletOrderType, ResponseListener responseListener, int mask) {
        manager.autoOrder((mask & 1) != 0 ? null : activity, (mask & 2) != 0 ? null : requestCode, base64Request, checksum, wallet, walletOrderType, responseListener);
    }

    /**
     * Starts WalletActivity in the CHARGE flow with the optional arguments as given. Nothing is
     * returned; the only link back to the caller is the requestCode handed to
     * startActivityForResult.
     */
    public static void charge(Activity activity, int requestCode, String extra, Wallet wallet, String base64Request, String checksum, List<String> list, Double amount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        startWalletActivity(activity, requestCode, base64Request, checksum, WalletFlow.CHARGE, wallet, list, extra, amount);
    }

    /**
     * Bit 0x80 sets extra to null and 0x100 sets amount to null; list is never masked and passes
     * through as given.
     */
    static void startWalletActivity$default(Activity activity, int requestCode, String base64Request, String checksum, WalletFlow walletFlow, Wallet wallet, List list, String extra, Double amount, int mask) {
        startWalletActivity(activity, requestCode, base64Request, checksum, walletFlow, wallet, list, (mask & 0x80) != 0 ? null : extra, (mask & 0x100) != 0 ? null : amount);
    }

    private static void startWalletActivity(Activity activity, int requestCode, String base64Request, String checksum, WalletFlow walletFlow, Wallet wallet, List<String> list, String extra, Double amount) {
        WalletActivity.Companion companion = WalletActivity.Companion;
        // The intent from createIntent carries the request, checksum, flow, wallet, list, extra
        // and amount. requestCode lets the calling activity match the result to this launch.
        activity.startActivityForResult(WalletActivity.Companion.createIntent(activity, base64Request, checksum, walletFlow, wallet, list, extra, amount), requestCode);
    }

    /**
     * result stays null unless a handler exists and offers auto debit, and only then is the
     * listener handed over. The FE005 error is therefore sent only when no auto-debit capability
     * was invoked.
     */
    private final void performAutoDebit(Activity activity, int requestCode, Wallet wallet, double amount, String base64Request, String checksum, List<String> list, ResponseListener<PaymentResult> responseListener) {
        AutoDebitCapability autoDebit;
        Unit result;
        // amount is boxed and passed to the handler here, whereas unlink, the OTP calls and
        // autoOrder mask it to null.
        WalletHandler handler = createHandler(activity, Integer.valueOf(requestCode), wallet, Double.valueOf(amount), base64Request, checksum, list);
        if (handler == null || (autoDebit = handler.getAutoDebit()) == null) {
            result = null;
        } else {
            autoDebit.autoDebit(responseListener);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            responseListener.onEvent(new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("AutoDebit", wallet.name()))));
        }
    }

    public final void autoDebit(Wallet wallet, Activity activity, int requestCode, String base64Request, String checksum, List<String> list, double amount, ResponseListener<PaymentResult> responseListener) {
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(responseListener, "autoDebitListener");
        // The threshold is the amount that asAuthModel reads from base64Request, compared against
        // the amount argument by canAutoDebit.
        if (canAutoDebit(wallet, amount, ExtensionsKt.asAuthModel(base64Request).getAmount())) {
            performAutoDebit(activity, requestCode, wallet, amount, base64Request, checksum, list, responseListener);
        } else {
            // When auto debit is not allowed, the call falls back to the charge screen and keeps
            // amount, because mask 4 clears only extra. responseListener is not passed on, so it
            // gets no event from this method on this path.
            charge$default(this, activity, requestCode, null, wallet, base64Request, checksum, list, Double.valueOf(amount), 4);
        }
    }

    private static boolean canAutoDebit(Wallet wallet, double amount, double requestAmount) {
        // AMAZONPAY never auto-debits. MOBIKWIK and ALRALIN always can, and the others only when
        // amount >= requestAmount. For example, PAYTM with 50 against a request of 100 goes to
        // charge.
        return wallet != Wallet.AMAZONPAY && (amount >= requestAmount || wallet == Wallet.MOBIKWIK || wallet == Wallet.ALRALIN);
    }

    public final void unlink(Wallet wallet, String base64Request, String checksum, ResponseListener<UnlinkResult> responseListener) {
        Unit result;
        UnlinkWalletAction unlink;
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(responseListener, "unlinkWalletListener");
        // Mask 75 is 1 + 2 + 8 + 64, so the handler gets null activity, requestCode, amount and
        // list. Only the wallet, request and checksum reach it.
        WalletHandler handler = createHandler$default(this, null, null, wallet, null, base64Request, checksum, null, 75);
        if (handler == null || (unlink = handler.getUnlink()) == null) {
            result = null;
        } else {
            unlink.unlinkWallet(responseListener);
            result = Unit.INSTANCE;
        }
        // Sends FE005 with the label "Unlink" and the wallet's enum name when there is no handler
        // or no unlink capability.
        if (result == null) {
            responseListener.onEvent(new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Unlink", wallet.name()))));
        }
    }

    public final void verifyOtp(Wallet wallet, String otp, String validateToken, String base64Request, String checksum, ResponseListener<WalletDetails> responseListener) {
        Unit result;
        WalletOtpHandler otpCapability;
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(validateToken, "validateToken");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(responseListener, "verifyOtpListener");
        // Uses the same mask 75 as unlink, so the handler has no activity or requestCode.
        WalletHandler handler = createHandler$default(this, null, null, wallet, null, base64Request, checksum, null, 75);
        // getOtp() serves both this method and sendOtp, so a wallet supports both or neither.
        if (handler == null || (otpCapability = handler.getOtp()) == null) {
            result = null;
        } else {
            otpCapability.verifyOtp(otp, validateToken, responseListener);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            responseListener.onEvent(new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Verifying OTP", wallet.name()))));
        }
    }

    public final void getWalletDetails(String base64Request, String checksum, Wallet wallet, ResponseListener<WalletDetails> responseListener) {
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(responseListener, "listener");
        WalletHandler handler = createHandler$default(this, null, null, wallet, null, base64Request, checksum, null, 75);
        // When createHandler returns null, the listener is never called at all, unlike the other
        // operations, which send FE005.
        if (handler != null) {
            handler.fetchWalletDetails(base64Request, checksum, responseListener);
        }
    }

    public final void autoOrder(Activity activity, Integer requestCode, String base64Request, String checksum, Wallet wallet, WalletOrderType walletOrderType, ResponseListener<PaymentResult> responseListener) {
        Unit result;
        AutoOrderCapability autoOrder;
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(walletOrderType, "orderType");
        Intrinsics.checkNotNullParameter(responseListener, "autoOrderListener");
        // Mask 72 is 8 + 64: amount and list become null, but activity and requestCode pass
        // through. Either can still be null when autoOrder$default has cleared it.
        WalletHandler handler = createHandler$default(this, activity, requestCode, wallet, null, base64Request, checksum, null, 72);
        if (handler == null || (autoOrder = handler.getAutoOrder()) == null) {
            result = null;
        } else {
            autoOrder.autoOrder(walletOrderType, responseListener);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            responseListener.onEvent(new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Auto Order", wallet.name()))));
        }
    }

    public final void sendOtp(Wallet wallet, String mobileNumber, String base64Request, String checksum, boolean flag, ResponseListener<SendOtpResult> responseListener) {
        Unit result;
        WalletOtpHandler otpCapability;
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(responseListener, "sendOtpListener");
        // Uses mask 75, as verifyOtp does; flag goes to the OTP capability unchanged.
        WalletHandler handler = createHandler$default(this, null, null, wallet, null, base64Request, checksum, null, 75);
        if (handler == null || (otpCapability = handler.getOtp()) == null) {
            result = null;
        } else {
            otpCapability.sendOtp(mobileNumber, flag, responseListener);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            responseListener.onEvent(new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Sending OTP", wallet.name()))));
        }
    }

    public final void verifyOtpWithKyc(Wallet wallet, String otp, String validateToken, String base64Request, String checksum, DreamXWalletInfo dreamXWalletInfo, ResponseListener<WalletDetails> responseListener) {
        Unit result;
        KycOtpCapability kycOtp;
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(validateToken, "validateToken");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(dreamXWalletInfo, "dreamXWalletInfo");
        Intrinsics.checkNotNullParameter(responseListener, "verifyOtpListener");
        WalletHandler handler = createHandler$default(this, null, null, wallet, null, base64Request, checksum, null, 75);
        // getKycOtp() is a capability separate from getOtp(), so a wallet can support verifyOtp
        // and still get FE005 here, or the reverse.
        if (handler == null || (kycOtp = handler.getKycOtp()) == null) {
            result = null;
        } else {
            kycOtp.verifyOtpWithKyc(otp, validateToken, dreamXWalletInfo, responseListener);
            result = Unit.INSTANCE;
        }
        if (result == null) {
            responseListener.onEvent(new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Verifying OTP With KYC", wallet.name()))));
        }
    }

    /**
     * Bits: 1 clears activity, 2 requestCode, 8 amount and 64 list. wallet, base64Request and
     * checksum are never masked. For example, 72 keeps activity and requestCode, while 75 clears
     * all four.
     */
    static WalletHandler createHandler$default(WalletManager manager, Activity activity, Integer requestCode, Wallet wallet, Double amount, String base64Request, String checksum, List list, int mask) {
        return createHandler((mask & 1) != 0 ? null : activity, (mask & 2) != 0 ? null : requestCode, wallet, (mask & 8) != 0 ? null : amount, base64Request, checksum, (mask & 64) != 0 ? null : list);
    }

    /**
     * Any list other than an ArrayList is copied into one first, because every branch casts it to
     * ArrayList<String>.
     */
    private static WalletHandler createHandler(Activity activity, Integer requestCode, Wallet wallet, Double amount, String base64Request, String checksum, List<String> list) {
        WalletHandler handler;
        if (list != null && !(list instanceof ArrayList)) {
            list = new ArrayList<>(list);
        }
        // Wallet values without a case fall to default and yield null. Most callers report this as
        // FE005; getWalletDetails sends nothing.
        switch (wallet) {
            case AMAZONPAY:
                // The AMAZONPAY, PAYTM and PHONEPE handlers take no activity or requestCode; the
                // MOBIKWIK and ALRALIN handlers do.
                return createAmazonPayHandler(base64Request, checksum, list, amount);
            case MOBIKWIK:
                return createMobikwikHandler(activity, requestCode, base64Request, checksum, list, amount);
            case ALRALIN:
                // ALRALIN needs activity and requestCode, which come through as null from calls
                // with mask 75.
                return new InHouseWalletHandler(activity, requestCode, base64Request, checksum, (ArrayList<String>) list, null, amount);
            case PAYTM:
                return createPaytmHandler(base64Request, checksum, list, amount);
            case PHONEPE:
                return createPhonePeHandler(base64Request, checksum, list, amount);
            default:
                handler = null;
                break;
        }
        return handler;
    }

    private static AmazonPayWalletHandler createAmazonPayHandler(String base64Request, String checksum, List<String> list, Double amount) {
        return new AmazonPayWalletHandler(base64Request, checksum, (ArrayList<String>) list, amount);
    }

    private static PaytmHandler createPaytmHandler(String base64Request, String checksum, List<String> list, Double amount) {
        return new PaytmHandler(base64Request, checksum, (ArrayList<String>) list, amount);
    }

    private static MobikwikHandler createMobikwikHandler(Activity activity, Integer requestCode, String base64Request, String checksum, List<String> list, Double amount) {
        return new MobikwikHandler(activity, requestCode, base64Request, checksum, null, (ArrayList<String>) list, amount);
    }

    private static PhonePeHandler createPhonePeHandler(String base64Request, String checksum, List<String> list, Double amount) {
        return new PhonePeHandler(base64Request, checksum, (ArrayList<String>) list, amount);
    }
}
