package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads the nested Asset object of an AsBannerNewHome from the given reader.
 */
internal object OffersQueryAsBannerNewHomeCompanionInvokeAssetClosure1x1 :
    Function1<handleOnBackPressed, OffersQuery.Asset> {
    override fun invoke(reader: handleOnBackPressed): OffersQuery.Asset =
        OffersQuery.Asset.invoke(reader)
}
