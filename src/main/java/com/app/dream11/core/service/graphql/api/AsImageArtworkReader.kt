/*
 * Wraps the companion invoke of OffersQuery.Artwork1 as a stateless function object, which the
 * image artwork list closure hands to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsImageArtworkReader : Function1<ResponseReader, OffersQuery.Artwork1> {
    override fun invoke(reader: ResponseReader): OffersQuery.Artwork1 = OffersQuery.Artwork1.invoke(reader)
}
