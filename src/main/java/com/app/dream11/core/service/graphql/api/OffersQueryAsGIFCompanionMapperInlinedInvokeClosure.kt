/*
 * Adapts the companion invoke of OffersQuery.AsGIF to Apollo's ResponseFieldMapper interface, so a
 * mapper caller gets an AsGIF built from the ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class OffersQueryAsGIFCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.AsGIF> {
    override fun map(responseReader: ResponseReader): OffersQuery.AsGIF = OffersQuery.AsGIF.invoke(responseReader)
}
