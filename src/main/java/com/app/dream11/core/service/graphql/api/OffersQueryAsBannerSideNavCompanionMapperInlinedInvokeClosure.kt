package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps one response object into the AsBannerSideNav variant by handing the reader to its companion
 * invoke.
 */
class OffersQueryAsBannerSideNavCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.AsBannerSideNav> {
    override fun map(responseReader: ResponseReader): OffersQuery.AsBannerSideNav =
        OffersQuery.AsBannerSideNav.invoke(responseReader)
}
