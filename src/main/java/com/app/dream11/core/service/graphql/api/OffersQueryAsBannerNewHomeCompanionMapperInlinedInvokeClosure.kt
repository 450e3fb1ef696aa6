/*
 * Adapts the companion invoke of OffersQuery.AsBannerNewHome to Apollo's ResponseFieldMapper
 * interface, so a mapper caller gets that banner variant built straight from the given
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryAsBannerNewHomeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.AsBannerNewHome> {
    override fun map(responseReader: ResponseReader): OffersQuery.AsBannerNewHome =
        OffersQuery.AsBannerNewHome.invoke(responseReader)
}
