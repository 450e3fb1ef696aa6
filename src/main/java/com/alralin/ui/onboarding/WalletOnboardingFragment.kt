/*
 * The binding comes from WalletOnboardingFragmentBindingInflaterClosure, and the cross gets a
 * WalletOnboardingClickListener made with this fragment. handleClick sends a back press through
 * the activity's OnBackPressedDispatcher. Back callbacks registered there get it first, and the
 * activity's default back runs only when none handles it.
 */
package com.alralin.ui.onboarding

import android.os.Bundle
import android.view.View
import app.FragmentWalletOnboardingBinding
import com.alralin.ui.ViewBindingFragment
import o.ScreenArgs
import o.WalletOnboardingClickListener

/** Wallet onboarding's OTP step (fragment_wallet_onboarding); its cross closes the step as back does. */
class WalletOnboardingFragment : ViewBindingFragment<FragmentWalletOnboardingBinding>() {

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentWalletOnboardingBinding =
        WalletOnboardingFragmentBindingInflaterClosure

    /** The request it is opened with (ScreenFactory.newWalletOnboardingFragment); this step's own logic is not in the code. */
    private var args: ScreenArgs.WalletOnboardingArgs? = null

    fun setArgs(args: ScreenArgs.WalletOnboardingArgs) {
        this.args = args
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCross.setOnClickListener(WalletOnboardingClickListener(this))
    }

    /**
     * handleClick's requireActivity throws when the fragment is not attached to an activity.
     */
    companion object {
        /** The cross's click, for o.WalletOnboardingClickListener. */
        @JvmStatic
        fun handleClick(fragment: WalletOnboardingFragment) =
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
