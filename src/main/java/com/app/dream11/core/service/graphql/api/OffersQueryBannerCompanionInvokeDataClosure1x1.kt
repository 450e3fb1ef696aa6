package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads one Banner data list item by passing BannerDataReader to the list-item reader.
 */
internal object OffersQueryBannerCompanionInvokeDataClosure1x1 : Function1<handleOnBackPressed.values, OffersQuery.Data1> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Data1 =
        reader.`$values`(BannerDataReader)
}
