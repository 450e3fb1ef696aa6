package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the AsImage variant of an Asset from the given reader.
 */
internal object OffersQueryAssetCompanionInvokeAsImageClosure1x1 : Function1<handleOnBackPressed, OffersQuery.AsImage> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.AsImage = OffersQuery.AsImage.invoke(reader)
}
