/*
 * Forwards the save-request, save-success and eligibility events to the shared CardEventTracker
 * instance, adding nothing of its own. Only the eligibility event also carries the BinInfo answer.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.cards.BinInfo

/** The cards helper's events, sent through the SDK's card event tracker. */
object CardEventOperations {
    fun pushEventForSaveCardRequest(authModel: AuthModel) = CardEventTracker.INSTANCE.trackCardSaveInitiated(authModel)

    fun pushEventForSaveCardSuccess(authModel: AuthModel) = CardEventTracker.INSTANCE.trackCardSaved(authModel)

    fun pushEventForEligibilityRequest(authModel: AuthModel, binInfo: BinInfo) =
        CardEventTracker.INSTANCE.trackInstrumentInfoFetched(authModel, binInfo)
}
