/*
 * Builds the AsGIF variant from a ResponseReader through the companion invoke of
 * OffersQuery.AsGIF, as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAssetCompanionInvokeAsGIFClosure1x1 : Function1<ResponseReader, OffersQuery.AsGIF> {
    override fun invoke(reader: ResponseReader): OffersQuery.AsGIF = OffersQuery.AsGIF.invoke(reader)
}
