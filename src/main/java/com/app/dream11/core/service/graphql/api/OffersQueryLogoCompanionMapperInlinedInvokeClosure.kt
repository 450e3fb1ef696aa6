/*
 * Exposes OffersQuery.Logo's companion invoke as a stateless ResponseFieldMapper, doing in mapper
 * form what CompanyLogoReader does as a Function1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.Logo].
 */
class OffersQueryLogoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OffersQuery.Logo> {
    override fun map(responseReader: ResponseReader): OffersQuery.Logo {
        return OffersQuery.Logo.invoke(responseReader)
    }
}
