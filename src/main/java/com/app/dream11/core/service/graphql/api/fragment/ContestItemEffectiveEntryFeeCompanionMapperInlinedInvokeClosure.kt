package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

class ContestItemEffectiveEntryFeeCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.EffectiveEntryFee>
{
    /**
     * Delegates to the companion invoke; changing how EffectiveEntryFee parses means changing
     * ContestItem.EffectiveEntryFee.
     */
    override fun map( responseReader: handleOnBackPressed): ContestItem.EffectiveEntryFee= ContestItem.EffectiveEntryFee.invoke(responseReader)
}
