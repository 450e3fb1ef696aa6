/*
 * Carries the onboarding's state as one sealed type: steps with data are classes read through
 * accessor functions, and steps without data are single objects.
 */
package shared

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails

/** Where the own-wallet onboarding flow is (WalletOnboardingActivity moves on by it). */
sealed class OnboardingStep {
    class WalletCreated(private val details: WalletDetails) : OnboardingStep() {
        fun walletDetails() = details
    }

    /**
     * The wallet exists but the payment is still open, and its result may be null.
     */
    class PaymentPending(private val details: WalletDetails, private val result: PaymentResult?) : OnboardingStep() {
        fun walletDetails() = details
        fun result() = result
    }

    class PaymentCompleted(private val result: PaymentResult) : OnboardingStep() {
        fun result() = result
    }

    /**
     * Holds a value of any type; onAction puts the wallet details here.
     */
    class Completed(private val result: Any) : OnboardingStep() {
        fun result() = result
    }

    class Loading(private val title: String, private val message: String, private val loading: Boolean) : OnboardingStep() {
        fun title() = title
        fun message() = message
        fun isLoading() = loading
    }

    object Failed : OnboardingStep()

    object Cancelled : OnboardingStep()

    object Restart : OnboardingStep()
}
