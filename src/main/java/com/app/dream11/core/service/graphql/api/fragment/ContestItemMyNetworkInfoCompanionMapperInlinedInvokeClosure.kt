package com.app.dream11.core.service.graphql.api.fragment

import o.handleOnBackPressed
import o.removeCancellable

class ContestItemMyNetworkInfoCompanionMapperInlinedInvokeClosure : removeCancellable<ContestItem.MyNetworkInfo>
{
    /**
     * Delegates to the companion invoke; nested fragments are read there, not in this mapper.
     */
    override fun map( responseReader: handleOnBackPressed): ContestItem.MyNetworkInfo=ContestItem.MyNetworkInfo.invoke(responseReader )
}
