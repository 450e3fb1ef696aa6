/*
 * Routes a click to NetBankingWebViewActivity.handleClick with the activity held from
 * construction. The view argument is ignored, so any view it is set on acts the same.
 */
package o;

import android.view.View;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingClickListener implements View.OnClickListener {

    public final NetBankingWebViewActivity activity;

    public NetBankingClickListener(NetBankingWebViewActivity netBankingWebViewActivity) {
        this.activity = netBankingWebViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NetBankingWebViewActivity.handleClick(this.activity);
    }
}
