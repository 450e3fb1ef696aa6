package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import o.handleOnBackPressed
import o.removeCancellable

/**
 * Adapts ImageUrl's companion factory to the mapper interface for nested object reads.
 */
class WatchAlneRenLiveQueryImageUrlCompanionMapperInlinedInvokeClosure : removeCancellable<ImageUrl> {
    override fun map(responseReader: handleOnBackPressed): ImageUrl = ImageUrl.invoke(responseReader)
}
