package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into the AsBannerSideNav variant by handing the reader to its companion
 * invoke.
 */
class OffersQueryAsBannerSideNavCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.AsBannerSideNav> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.AsBannerSideNav? =
        OffersQuery.AsBannerSideNav.invoke(responseReader)
}
