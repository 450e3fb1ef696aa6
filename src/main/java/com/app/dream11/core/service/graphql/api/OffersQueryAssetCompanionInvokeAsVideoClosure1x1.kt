/*
 * Builds the AsVideo variant from a ResponseReader through the companion invoke of
 * OffersQuery.AsVideo, as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAssetCompanionInvokeAsVideoClosure1x1 : Function1<ResponseReader, OffersQuery.AsVideo> {
    override fun invoke(reader: ResponseReader): OffersQuery.AsVideo = OffersQuery.AsVideo.invoke(reader)
}
