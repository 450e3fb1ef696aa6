package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the nested Company object of an AsBannerNewHome from the given reader.
 */
internal object OffersQueryAsBannerNewHomeCompanionInvokeCompanyClosure1x1 :
    Function1<handleOnBackPressed, OffersQuery.Company> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Company =
        OffersQuery.Company.invoke(reader)
}
