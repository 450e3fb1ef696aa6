/*
 * Exposes OffersQuery.Data1's companion invoke as an Apollo ResponseFieldMapper; the class holds
 * no state, so each map call depends only on its reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.Data1].
 */
class OffersQueryData1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Data1> {
    override fun map(responseReader: ResponseReader): OffersQuery.Data1 {
        return OffersQuery.Data1.invoke(responseReader)
    }
}
