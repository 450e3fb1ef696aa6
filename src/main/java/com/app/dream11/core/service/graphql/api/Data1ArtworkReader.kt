/*
 * Wraps OffersQuery.Artwork's companion invoke as a stateless Function1 that the Data1 artwork
 * list closure passes to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.Artwork].
 */
internal object Data1ArtworkReader : Function1<ResponseReader, OffersQuery.Artwork> {
    override fun invoke(reader: ResponseReader): OffersQuery.Artwork {
        return OffersQuery.Artwork.invoke(reader)
    }
}
