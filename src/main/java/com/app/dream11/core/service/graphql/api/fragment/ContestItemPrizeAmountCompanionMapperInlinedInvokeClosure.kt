package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

class ContestItemPrizeAmountCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.PrizeAmount>
{
    /**
     * Delegates to the companion invoke, keeping PrizeAmount parsing rules inside
     * ContestItem.PrizeAmount only.
     */
    override fun map( responseReader: handleOnBackPressed): ContestItem.PrizeAmount= ContestItem.PrizeAmount.invoke(responseReader)
}
