/*
 * Implements ResponseFieldMapper for Filter by forwarding the whole ResponseReader to
 * Filter.invoke; the mapper has no fields and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Filter

class ShmeUpcomingMatchesQueryFilterCompanionMapperInlinedInvokeClosure() : ResponseFieldMapper<Filter> {
  override fun map(responseReader: ResponseReader): Filter = Filter.invoke(responseReader)
}
