/*
 * Adapts the companion invoke of OffersQuery.Artwork2 to Apollo's ResponseFieldMapper interface,
 * so any caller holding a mapper gets an Artwork2 built straight from the given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryArtwork2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Artwork2> {
    override fun map(responseReader: ResponseReader): OffersQuery.Artwork2 =
        OffersQuery.Artwork2.invoke(responseReader)
}
