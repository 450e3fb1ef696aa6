/*
 * Hosts a wallet onboarding flow in a single fragment container, using a request string, checksum
 * and wallet info taken from the launch intent's extras. The onboarding screens report progress
 * through onOnboardingStep. Each step either swaps the fragment in the container, shows or hides a
 * loading bottom sheet, or finishes the activity with a complete or error result. createIntent
 * writes the same three extra keys that the lazy properties read, so the activity should be
 * launched through it.
 */
package com.alralin.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ViewBindingActivity
import com.alralin.ui.bottomsheets.LoadingBottomSheet
import com.lib.dreampay.databinding.ActivityWalletOnboardingBinding
import shared.Lazies
import shared.OnboardingNavigation
import shared.OnboardingScreens
import o.ScreenFactory
import shared.OnboardingStep
import shared.R

class WalletOnboardingActivity : ViewBindingActivity<ActivityWalletOnboardingBinding>(),
    OnboardingNavigation.Listener {

    /**
     * A missing extra falls back to an empty string rather than null, so the screens always
     * receive a non-null request and checksum.
     */
    private val base64Request: String by Lazies.create {
        intent.extras?.getString("base64_request") ?: ""
    }

    private val checksum: String by Lazies.create {
        intent.extras?.getString("checksum") ?: ""
    }

    /**
     * This is null when the extra is absent or has another type. In that case showInitialFragment
     * and showPaymentFragment do nothing and leave the container as it is.
     */
    private val dreamXWalletInfo: DreamXWalletInfo? by Lazies.create {
        (intent.extras?.getSerializable("dreamx_wallet_info") as? DreamXWalletInfo)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWalletOnboardingBinding
        get() = ActivityWalletOnboardingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored step stays; a fresh first step would place the order again.
        if (savedInstanceState == null) showInitialFragment()
    }

    private fun showInitialFragment() {
        // The value is copied to a local so the lazy property is read once and can be smart-cast
        // to non-null inside let.
        val dreamXWalletInfo = this.dreamXWalletInfo
        dreamXWalletInfo?.let {
            val fragment =
                OnboardingScreens.createOnboardingFragment(base64Request, checksum, dreamXWalletInfo)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun onOnboardingStep(onboardingStep: OnboardingStep) {
        when (onboardingStep) {
            is OnboardingStep.WalletCreated -> {
                // With JIT the flow goes straight to payment
                if (dreamXWalletInfo?.withJit == true) {
                    // Passes no payment result, so the success fragment opens with null for it,
                    // the same as the non-JIT branch.
                    showPaymentFragment(onboardingStep.walletDetails())
                } else {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragment_container,
                            ScreenFactory.newCreateWalletSuccessFragment(
                                base64Request,
                                null,
                                onboardingStep.walletDetails(),
                                dreamXWalletInfo
                            )
                        )
                        .commit()
                }
            }
            is OnboardingStep.PaymentPending -> {
                showPaymentFragment(onboardingStep.walletDetails(), onboardingStep.result())
            }
            is OnboardingStep.PaymentCompleted -> {
                finishWithCompleteResult(onboardingStep.result())
            }
            is OnboardingStep.Completed -> {
                finishWithCompleteResult(onboardingStep.result())
            }
            is OnboardingStep.Loading -> {
                val loading =
                    ScreenFactory.newLoadingBottomSheet(onboardingStep.title(), onboardingStep.message())
                // A new sheet is built on every Loading step, but it is only shown when loading.
                // Hiding looks up the sheet by its class-name tag, so it dismisses the one shown
                // earlier, not the instance just built.
                if (onboardingStep.isLoading()) {
                    loading.show(supportFragmentManager, LoadingBottomSheet::class.java.name)
                } else {
                    (supportFragmentManager.findFragmentByTag(LoadingBottomSheet::class.java.name) as? LoadingBottomSheet)?.dismiss()
                }
            }
            // Failed, Cancelled and Restart carry no data, so they are matched by equality rather
            // than by type.
            OnboardingStep.Failed -> {
                finishWithErrorResult(ErrorResult.unknown())
            }
            OnboardingStep.Cancelled -> {
                finishWithErrorResult(ErrorResult.userCancelled())
            }
            OnboardingStep.Restart -> {
                // Replaces whatever screen is current with a fresh first screen, built from the
                // same request, checksum and wallet info.
                showInitialFragment()
            }
        }
    }

    /**
     * result defaults to null for the wallet-created JIT path, while PaymentPending passes its
     * own. Both paths show the same success fragment with different arguments.
     */
    private fun showPaymentFragment(
        details: WalletDetails,
        result: PaymentResult? = null
    ) {
        dreamXWalletInfo?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ScreenFactory.newCreateWalletSuccessFragment(base64Request, result, details, it)
                )
                .commit()
        }
    }

    // Back is ignored on the success screen; anywhere else it cancels the flow
    override fun onBackPressed() {
        // Only the fragment currently in the container is checked, so every other screen,
        // including the first one, treats back as a user cancellation.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) is CreateWalletSuccessFragment) return
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    companion object {
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            dreamXWalletInfo: DreamXWalletInfo
        ): Intent {
            // These keys must match the ones read by the lazy properties. The wallet info goes in
            // as a Serializable, matching the getSerializable call that reads it back.
            val intent = Intent(context, WalletOnboardingActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            intent.putExtra("dreamx_wallet_info", dreamXWalletInfo)
            return intent
        }
    }

}
