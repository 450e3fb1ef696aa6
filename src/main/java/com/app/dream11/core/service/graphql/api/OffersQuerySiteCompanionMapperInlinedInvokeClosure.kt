/*
 * Exposes OffersQuery.Site's companion invoke as a ResponseFieldMapper typed to Any, so the Site
 * it builds reaches callers untyped and needs a cast.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps a response into [OffersQuery.Site].
 */
class OffersQuerySiteCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader): Any {
        return OffersQuery.Site.invoke(responseReader)
    }
}
