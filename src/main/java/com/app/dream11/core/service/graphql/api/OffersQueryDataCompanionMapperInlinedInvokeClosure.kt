/*
 * Exposes OffersQuery.Data's companion invoke as a ResponseFieldMapper typed to Any, so callers
 * receive the Data result untyped and must cast it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.Data].
 */
class OffersQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return OffersQuery.Data.invoke(responseReader)
    }
}
