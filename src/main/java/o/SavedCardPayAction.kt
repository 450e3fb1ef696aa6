/*
 * Kotlin function object that holds the five inputs of a saved-card payment. invoke first runs
 * SdkState.ensureCardsReady and then starts CardFlow.paySavedCard with those inputs, so the action
 * can go wherever a () -> Unit is expected.
 */
package o

import android.app.Activity
import com.alralin.commons.cards.SavedCardModel

/**
 * Task for paying with a saved card, run as a function value, for example through
 * ActionDispatcher.
 */
class SavedCardPayAction internal constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String,
    private val savedCard: SavedCardModel
) : () -> Unit {
    override fun invoke() {
        // Card readiness is checked on whichever thread invokes this, before the saved-card
        // payment starts.
        SdkState.ensureCardsReady()
        CardFlow.paySavedCard(activity, requestCode, base64, checkSum, savedCard)
    }
}
