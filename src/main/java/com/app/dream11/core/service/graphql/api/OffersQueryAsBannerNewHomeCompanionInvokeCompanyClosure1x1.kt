/*
 * Builds an OffersQuery.Company from a ResponseReader by calling that type's companion invoke,
 * packaged as a stateless singleton function object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAsBannerNewHomeCompanionInvokeCompanyClosure1x1 :
    Function1<ResponseReader, OffersQuery.Company> {
    override fun invoke(reader: ResponseReader): OffersQuery.Company =
        OffersQuery.Company.invoke(reader)
}
