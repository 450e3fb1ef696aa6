/*
 * Packs a card payment launch into a no-argument function so it can be handed off and run later.
 * Each invoke opens the add-card screen again.
 */
package o

import android.app.Activity

/**
 * Task for the general card payment launch, run as a function value.
 */
class CardPayAction internal constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        // Cards must be ready before payCard, and both run on the invoking thread.
        SdkState.ensureCardsReady()
        CardFlow.payCard(activity, requestCode, base64, checkSum)
    }
}
