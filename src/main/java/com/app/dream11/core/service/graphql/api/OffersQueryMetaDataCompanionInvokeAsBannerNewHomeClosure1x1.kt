/*
 * Wraps OffersQuery.AsBannerNewHome's companion invoke as a stateless Function1, mirroring the
 * AsBannerSideNav reader but building the new-home banner type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.AsBannerNewHome].
 */
internal object OffersQueryMetaDataCompanionInvokeAsBannerNewHomeClosure1x1 : Function1<ResponseReader, OffersQuery.AsBannerNewHome> {
    override fun invoke(reader: ResponseReader): OffersQuery.AsBannerNewHome {
        return OffersQuery.AsBannerNewHome.invoke(reader)
    }
}
