/*
 * Turns the callbacks of the wallet-creation and success screens into OnboardingStep values. An
 * implementer of Listener writes only onOnboardingStep, and both screens' callbacks reach it
 * through the default methods.
 */
package shared

import core.CreatingWalletContract
import core.WalletEvent
import o.WalletAction
import o.WalletSuccessContract

/**
 * The onboarding host: its steps report what happened (wallet created, retry asked, done tapped)
 * and the host moves to the next step.
 */
object OnboardingNavigation {
    /**
     * Both parent contracts' callbacks get defaults here, so a host that overrides them bypasses
     * the step mapping.
     */
    interface Listener : CreatingWalletContract.Callback, WalletSuccessContract.Listener {
        fun onOnboardingStep(onboardingStep: OnboardingStep)

        /** The wallet was created: go on with its details (or, without them, end with the order's result); a retry starts again. */
        override fun onWalletEvent(event: WalletEvent) = onOnboardingStep(
            when (event) {
                is WalletEvent.Success -> event.walletDetails?.let { OnboardingStep.WalletCreated(it) }
                    ?: OnboardingStep.PaymentCompleted(event.paymentResult)
                // The when is an expression with no else branch, so it compiles only while every
                // kind of WalletEvent has a step here.
                WalletEvent.Cancelled -> OnboardingStep.Restart
            }
        )

        /** Done on the success screen: the payment's result when there was one, else the wallet's details. */
        override fun onAction(action: WalletAction) = onOnboardingStep(
            when (action) {
                is WalletAction.Result -> OnboardingStep.PaymentCompleted(action.paymentResult)
                is WalletAction.Details -> OnboardingStep.Completed(action.walletDetails)
            }
        )
    }
}
