/*
 * Adapts the companion invoke of OffersQuery.AsVideo to Apollo's ResponseFieldMapper interface, so
 * a mapper caller gets an AsVideo built from the ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryAsVideoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.AsVideo> {
    override fun map(responseReader: ResponseReader): OffersQuery.AsVideo = OffersQuery.AsVideo.invoke(responseReader)
}
