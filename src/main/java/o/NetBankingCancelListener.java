/*
 * Forwards a click on the view it is set on to NetBankingWebViewActivity.handleCancelClick,
 * passing the activity captured at construction. The clicked view itself is not used.
 */
package o;

import android.view.View;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingCancelListener implements View.OnClickListener {

    public final NetBankingWebViewActivity activity;

    public NetBankingCancelListener(NetBankingWebViewActivity netBankingWebViewActivity) {
        this.activity = netBankingWebViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NetBankingWebViewActivity.handleCancelClick(this.activity);
    }
}
