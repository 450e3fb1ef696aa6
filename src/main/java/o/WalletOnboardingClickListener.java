/*
 * Click listener that ignores which view was clicked and hands every click to the fragment's
 * static handleClick, passing the fragment it was built with.
 */
package o;

import android.view.View;

import com.alralin.ui.onboarding.WalletOnboardingFragment;

public final class WalletOnboardingClickListener implements View.OnClickListener {
    public final WalletOnboardingFragment fragment;

    public WalletOnboardingClickListener(WalletOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        WalletOnboardingFragment.handleClick(this.fragment);
    }
}
