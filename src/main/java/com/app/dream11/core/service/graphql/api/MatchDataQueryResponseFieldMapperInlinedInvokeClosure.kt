/*
 * Like the MatchDataQuery Data companion mapper, this stateless ResponseFieldMapper builds
 * MatchDataQuery.Data by forwarding the reader to the Data companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MatchDataQuery.Data> {
  override fun map(responseReader: ResponseReader): MatchDataQuery.Data =
      MatchDataQuery.Data.invoke(responseReader)
}
