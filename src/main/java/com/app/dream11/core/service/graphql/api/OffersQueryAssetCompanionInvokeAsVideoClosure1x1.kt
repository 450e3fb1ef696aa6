package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the AsVideo variant of an Asset from the given reader.
 */
internal object OffersQueryAssetCompanionInvokeAsVideoClosure1x1 : Function1<handleOnBackPressed, OffersQuery.AsVideo> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.AsVideo = OffersQuery.AsVideo.invoke(reader)
}
