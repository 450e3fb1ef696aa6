package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

/**
 * Reads one AsVideo list item by passing AsVideoTnReader to the list-item reader.
 */
internal object OffersQueryAsVideoCompanionInvokeVideoTnClosure1x1 : Function1<handleOnBackPressed.values, OffersQuery.VideoTn> {
    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.VideoTn =
        reader.`$values`(AsVideoTnReader)
}
