/*
 * Click listener that keeps a credential input fragment and, on each click, passes it to that
 * fragment class's static handleActionClick; the view is ignored.
 */
package app;

import android.view.View;

import com.alralin.ui.wallets.WalletCredentialInputFragment;

public final class WalletCredentialClickListener implements View.OnClickListener {
   public final WalletCredentialInputFragment fragment;

   public WalletCredentialClickListener(WalletCredentialInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      WalletCredentialInputFragment.handleActionClick(this.fragment);
   }
}
