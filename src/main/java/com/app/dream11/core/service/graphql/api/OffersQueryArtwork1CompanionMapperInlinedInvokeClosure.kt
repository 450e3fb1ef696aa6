/*
 * Adapts the companion invoke of OffersQuery.Artwork1 to Apollo's ResponseFieldMapper interface,
 * so any caller holding a mapper gets an Artwork1 built straight from the given ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryArtwork1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Artwork1> {
    override fun map(responseReader: ResponseReader): OffersQuery.Artwork1 =
        OffersQuery.Artwork1.invoke(responseReader)
}
