/*
 * Builds the fragment the onboarding opens with, passing it the request, its checksum and the
 * wallet info's withJit flag as CreatingWalletArgs.
 */
package shared

import androidx.fragment.app.Fragment
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.ui.onboarding.CreatingWalletFragment
import o.ScreenArgs

/**
 * The onboarding's first step: create the wallet. ScreenFactory builds the other steps; its own first step
 * (newWalletOnboardingFragment, an OTP step) has no code here, and its creating step wants wallet details the flow
 * has only afterwards.
 */
object OnboardingScreens {
    /**
     * Each call gives a new fragment with its arguments already set.
     */
    fun createOnboardingFragment(base64Request: String, checksum: String, info: DreamXWalletInfo): Fragment =
        CreatingWalletFragment().apply { setArgs(ScreenArgs.CreatingWalletArgs(base64Request, checksum, null, info.withJit)) }
}
