package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

class ContestItemMatchCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.Match>
{
    /**
     * Delegates to the companion invoke, so Match parsing stays defined in ContestItem.Match
     * alone.
     */
    override fun map( responseReader: handleOnBackPressed): ContestItem.Match = ContestItem.Match.invoke(responseReader)
}
