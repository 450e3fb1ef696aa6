/*
 * Adapts the companion invoke of OffersQuery.Artwork3 to Apollo's ResponseFieldMapper interface,
 * so any caller holding a mapper gets an Artwork3 built straight from the given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryArtwork3CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Artwork3> {
    override fun map(responseReader: ResponseReader): OffersQuery.Artwork3 =
        OffersQuery.Artwork3.invoke(responseReader)
}
