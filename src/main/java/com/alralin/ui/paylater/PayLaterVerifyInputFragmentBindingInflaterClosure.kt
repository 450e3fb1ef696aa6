/*
 * Singleton function object with the three-argument inflater shape. It forwards the inflater, the
 * nullable parent and the attach flag unchanged to FragmentWalletVerifyCredentialBinding.inflate
 * and returns the binding.
 */
package com.alralin.ui.paylater

import android.view.LayoutInflater
import android.view.ViewGroup
import shared.FragmentWalletVerifyCredentialBinding

internal object PayLaterVerifyInputFragmentBindingInflaterClosure : (
    @JvmSuppressWildcards LayoutInflater,
    @JvmSuppressWildcards ViewGroup?,
    @JvmSuppressWildcards Boolean,
) -> @JvmSuppressWildcards FragmentWalletVerifyCredentialBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentWalletVerifyCredentialBinding {
        return FragmentWalletVerifyCredentialBinding.inflate(p1, p2, p3)
    }
}
