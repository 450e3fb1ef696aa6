/*
 * Builds the AsImage variant from a ResponseReader through the companion invoke of
 * OffersQuery.AsImage, as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAssetCompanionInvokeAsImageClosure1x1 : Function1<ResponseReader, OffersQuery.AsImage> {
    override fun invoke(reader: ResponseReader): OffersQuery.AsImage = OffersQuery.AsImage.invoke(reader)
}
