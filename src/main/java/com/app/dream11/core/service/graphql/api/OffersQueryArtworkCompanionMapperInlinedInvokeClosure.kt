/*
 * Adapts the companion invoke of OffersQuery.Artwork to Apollo's ResponseFieldMapper interface, so
 * a mapper caller gets an Artwork built straight from the given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryArtworkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Artwork> {
    override fun map(responseReader: ResponseReader): OffersQuery.Artwork = OffersQuery.Artwork.invoke(responseReader)
}
