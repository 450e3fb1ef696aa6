/*
 * Wraps OffersQuery.Banner's companion invoke as a stateless Function1 that the site banners list
 * closure passes to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.Banner].
 */
internal object SiteBannerReader : Function1<ResponseReader, OffersQuery.Banner> {
    override fun invoke(reader: ResponseReader): OffersQuery.Banner {
        return OffersQuery.Banner.invoke(reader)
    }
}
