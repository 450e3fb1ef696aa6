package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

class ContestItemInvitationsInfoCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.InvitationsInfo>
{
    /**
     * Delegates to the companion invoke; this mapper holds no state and adds no checks.
     */
    override fun map( responseReader: handleOnBackPressed): ContestItem.InvitationsInfo = ContestItem.InvitationsInfo.invoke(responseReader)
}
