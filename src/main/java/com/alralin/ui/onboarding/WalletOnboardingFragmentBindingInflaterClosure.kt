/*
 * Singleton function object that builds a FragmentWalletOnboardingBinding, passing the inflater,
 * the optional parent and the attach flag straight through to the binding's inflate method.
 */
package com.alralin.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.FragmentWalletOnboardingBinding

internal object WalletOnboardingFragmentBindingInflaterClosure : (
    @JvmSuppressWildcards LayoutInflater,
    @JvmSuppressWildcards ViewGroup?,
    @JvmSuppressWildcards Boolean,
) -> @JvmSuppressWildcards FragmentWalletOnboardingBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentWalletOnboardingBinding {
        return FragmentWalletOnboardingBinding.inflate(p1, p2, p3)
    }
}
