/*
 * Three-hook callback: a start signal, a two-string result, and delivery of WalletDetails.
 */
package app;

import com.alralin.commons.wallets.WalletDetails;

public interface WalletCallback {
    void onResult(final String p0, final String p1);

    void onStart();

    void onWalletDetails(final WalletDetails p0);
}
