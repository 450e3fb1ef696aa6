/*
 * Adapts the companion invoke of OffersQuery.Banner to Apollo's ResponseFieldMapper interface, so
 * a mapper caller gets a Banner built from the ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryBannerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Banner> {
    override fun map(responseReader: ResponseReader): OffersQuery.Banner = OffersQuery.Banner.invoke(responseReader)
}
