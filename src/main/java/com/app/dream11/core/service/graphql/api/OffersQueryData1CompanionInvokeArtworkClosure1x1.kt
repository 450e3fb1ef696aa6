package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a list item as an object using [Data1ArtworkReader].
 */
internal object OffersQueryData1CompanionInvokeArtworkClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Artwork> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Artwork {
        // The list item is read as a nested object, handed to Data1ArtworkReader for its fields.
        return reader.readObject(Data1ArtworkReader)
    }
}
