/*
 * Adapts the companion invoke of OffersQuery.Asset to Apollo's ResponseFieldMapper interface, so a
 * mapper caller gets an Asset built from the ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryAssetCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Asset> {
    override fun map(responseReader: ResponseReader): OffersQuery.Asset = OffersQuery.Asset.invoke(responseReader)
}
