/*
 * Relays a compound button's checked-state change to
 * NetBankingWebViewActivity.handleCheckedChange. It passes the activity captured at construction
 * together with the new checked value, and ignores which button fired.
 */
package o;

import android.widget.CompoundButton;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final NetBankingWebViewActivity activity;

    public NetBankingCheckedChangeListener(NetBankingWebViewActivity netBankingWebViewActivity) {
        this.activity = netBankingWebViewActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NetBankingWebViewActivity.handleCheckedChange(this.activity, isChecked);
    }
}
