/*
 * Plugs one wallet into WalletHandler with no optional capabilities: each capability getter
 * returns null, so callers must test for null before use. Only fetchWalletDetails does work,
 * delegating to WalletHandlerKt with this wallet's constant.
 */
package o;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

import java.util.ArrayList;

/**
 * Amazon Pay for WalletManager: its link and charge run in Amazon's own sign-in and pay pages, so
 * it has no OTP, unlink, auto-debit or auto-order step here; only its details come from the server.
 */
public final class AmazonPayWalletHandler implements WalletHandler {
    private final String base64Request;
    private final String checksum;
    private final ArrayList<String> offerTags;
    private final Double amount;

    public AmazonPayWalletHandler(String base64Request, String checksum, ArrayList<String> offerTags, Double amount) {
        this.base64Request = base64Request;
        this.checksum = checksum;
        this.offerTags = offerTags;
        this.amount = amount;
    }

    @Override
    public WalletOtpHandler getOtp() {
        // Null means this wallet has no such step; the other capability getters follow the same
        // rule.
        return null;
    }

    @Override
    public KycOtpCapability getKycOtp() {
        return null;
    }

    @Override
    public UnlinkWalletAction getUnlink() {
        return null;
    }

    @Override
    public AutoDebitCapability getAutoDebit() {
        return null;
    }

    @Override
    public AutoOrderCapability getAutoOrder() {
        return null;
    }

    @Override
    public void fetchWalletDetails(String base64Request, String checksum, ResponseListener<WalletDetails> listener) {
        // Uses the request and checksum passed to this call, the amount given at construction, and
        // the fixed wallet constant; the listener gets whatever the helper reports.
        WalletHandlerKt.fetchWalletDetails(base64Request, checksum, Wallet.AMAZONPAY, amount, listener);
    }
}
