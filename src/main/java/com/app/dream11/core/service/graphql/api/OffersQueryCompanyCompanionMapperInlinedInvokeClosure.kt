package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper as removeCancellable

/**
 * Maps a response into [OffersQuery.Company].
 */
class OffersQueryCompanyCompanionMapperInlinedInvokeClosure : removeCancellable<OffersQuery.Company> {
    override fun map(responseReader: ResponseReader): OffersQuery.Company {
        return OffersQuery.Company.invoke(responseReader)
    }
}
