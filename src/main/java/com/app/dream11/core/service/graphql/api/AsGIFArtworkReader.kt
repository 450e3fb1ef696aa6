/*
 * Wraps the companion invoke of OffersQuery.Artwork2 as a stateless function object, which the GIF
 * artwork list closure hands to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsGIFArtworkReader : Function1<ResponseReader, OffersQuery.Artwork2> {
    override fun invoke(reader: ResponseReader): OffersQuery.Artwork2 = OffersQuery.Artwork2.invoke(reader)
}
