/*
 * Click listener that hands its stored verify input fragment to that fragment class's static
 * handleActionClick on each click, ignoring the view.
 */
package app;

import android.view.View;

import com.alralin.ui.wallets.WalletVerifyInputFragment;

public final class WalletVerifyClickListener implements View.OnClickListener {
   public final WalletVerifyInputFragment fragment;

   public WalletVerifyClickListener(WalletVerifyInputFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      WalletVerifyInputFragment.handleActionClick(this.fragment);
   }
}
