package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one AsVideo list item by passing AsVideoTnReader to the list-item reader.
 */
internal object OffersQueryAsVideoCompanionInvokeVideoTnClosure1x1 : Function1<handleOnBackPressed.ListItemReader, OffersQuery.VideoTn> {
    override fun invoke(reader: handleOnBackPressed.ListItemReader): OffersQuery.VideoTn =
        reader.readObject(AsVideoTnReader)
}
