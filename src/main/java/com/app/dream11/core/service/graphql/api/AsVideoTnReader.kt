package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one VideoTn object; used per list element when an AsVideo list is read.
 */
internal object AsVideoTnReader : Function1<handleOnBackPressed, OffersQuery.VideoTn> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.VideoTn = OffersQuery.VideoTn.invoke(reader)
}
