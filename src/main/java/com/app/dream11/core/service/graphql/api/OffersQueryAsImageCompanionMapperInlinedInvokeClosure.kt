/*
 * Adapts the companion invoke of OffersQuery.AsImage to Apollo's ResponseFieldMapper interface, so
 * a mapper caller gets an AsImage built from the ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryAsImageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.AsImage> {
    override fun map(responseReader: ResponseReader): OffersQuery.AsImage = OffersQuery.AsImage.invoke(responseReader)
}
