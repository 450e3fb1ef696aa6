package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a list item as an object using [SiteBannerReader].
 */
internal object OffersQuerySiteCompanionInvokeBannersClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Banner> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Banner {
        // The list item is read as a nested object, handed to SiteBannerReader for its fields.
        return reader.readObject(SiteBannerReader)
    }
}
