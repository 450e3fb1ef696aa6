/*
 * Reads one list element as a nested object and passes that object's reader to AsGIFArtworkReader,
 * which turns it into an Artwork2.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAsGIFCompanionInvokeArtworkClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Artwork2> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Artwork2 =
        reader.readObject(AsGIFArtworkReader)
}
