package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

/**
 * Maps one response object into OffersQuery.Asset by handing the reader to the companion invoke.
 */
class OffersQueryAssetCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.Asset> {
    override fun map(responseReader: handleOnBackPressed): OffersQuery.Asset? = OffersQuery.Asset.invoke(responseReader)
}
