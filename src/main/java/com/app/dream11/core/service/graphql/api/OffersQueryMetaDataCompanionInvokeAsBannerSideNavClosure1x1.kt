/*
 * Wraps OffersQuery.AsBannerSideNav's companion invoke as a stateless Function1; it mirrors the
 * AsBannerNewHome reader and differs only in the type it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.AsBannerSideNav].
 */
internal object OffersQueryMetaDataCompanionInvokeAsBannerSideNavClosure1x1 : Function1<ResponseReader, OffersQuery.AsBannerSideNav> {
    override fun invoke(reader: ResponseReader): OffersQuery.AsBannerSideNav {
        return OffersQuery.AsBannerSideNav.invoke(reader)
    }
}
