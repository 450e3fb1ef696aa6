package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps a response into [OffersQuery.MetaData].
 */
class OffersQueryMetaDataCompanionMapperInlinedInvokeClosure : removeCancellable<Any> {
    override fun map(responseReader: handleOnBackPressed): Any {
        // Returns Any, so callers must cast the result to the metadata type themselves.
        return OffersQuery.MetaData.invoke(responseReader)
    }
}
