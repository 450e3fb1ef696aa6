/*
 * Reads one list element as a nested object and passes that object's reader to
 * AsImageArtworkReader, which turns it into an Artwork1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAsImageCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Artwork1> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Artwork1 =
        reader.readObject(AsImageArtworkReader)
}
