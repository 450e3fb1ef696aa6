package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

class ContestItemInvitationsInfoCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.InvitationsInfo>
{
    /**
     * Delegates to the companion invoke; this mapper holds no state and adds no checks.
     */
    override fun map( responseReader: handleOnBackPressed): ContestItem.InvitationsInfo = ContestItem.InvitationsInfo.invoke(responseReader)
}
