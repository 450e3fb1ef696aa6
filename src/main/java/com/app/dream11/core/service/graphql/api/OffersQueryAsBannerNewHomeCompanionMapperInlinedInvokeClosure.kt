package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into the AsBannerNewHome variant by handing the reader to its companion
 * invoke.
 */
class OffersQueryAsBannerNewHomeCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.AsBannerNewHome> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.AsBannerNewHome? =
        OffersQuery.AsBannerNewHome.invoke(responseReader)
}
