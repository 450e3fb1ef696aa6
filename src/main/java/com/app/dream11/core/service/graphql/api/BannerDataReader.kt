package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one Data1 object; used per list element when a Banner data list is read.
 */
internal object BannerDataReader : Function1<handleOnBackPressed, OffersQuery.Data1> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Data1 = OffersQuery.Data1.invoke(reader)
}
