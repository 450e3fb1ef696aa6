package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the AsGIF variant of an Asset from the given reader.
 */
internal object OffersQueryAssetCompanionInvokeAsGIFClosure1x1 : Function1<handleOnBackPressed, OffersQuery.AsGIF> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.AsGIF = OffersQuery.AsGIF.invoke(reader)
}
