/*
 * Looks up the fragment container of activity_wallet_onboarding once, at construction, and exposes
 * it together with the root view.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lib.dreampay.R;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_wallet_onboarding. */
public final class ActivityWalletOnboardingBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout fragmentContainer;

    private ActivityWalletOnboardingBinding(View root) {
        this.rootView = root;
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWalletOnboardingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the root are ignored and the root is left
        // unattached for the caller to place.
        return new ActivityWalletOnboardingBinding(inflater.inflate(R.layout.activity_wallet_onboarding, null, false));
    }
}
