/*
 * Exposes OffersQuery.Company's companion invoke as an Apollo ResponseFieldMapper; the class holds
 * no state, so each map call depends only on its reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.Company].
 */
class OffersQueryCompanyCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Company> {
    override fun map(responseReader: ResponseReader): OffersQuery.Company {
        return OffersQuery.Company.invoke(responseReader)
    }
}
