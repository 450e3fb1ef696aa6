/*
 * Lets Apollo build the query's top-level Data result: map passes the ResponseReader straight to
 * Data.invoke and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Data> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
