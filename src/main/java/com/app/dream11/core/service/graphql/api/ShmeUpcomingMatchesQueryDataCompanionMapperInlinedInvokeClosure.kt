/*
 * Wraps the Data type's companion invoke as an Apollo ResponseFieldMapper: map passes the response
 * reader unchanged to that invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ShmeUpcomingMatchesQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Data> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Data = ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
}
