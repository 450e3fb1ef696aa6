/*
 * Wraps Amount1's companion invoke as an Apollo ResponseFieldMapper: map passes the reader
 * unchanged to that invoke and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ShmeUpcomingMatchesQueryAmount1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Amount1> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount1 = ShmeUpcomingMatchesQuery.Amount1.invoke(responseReader)
}
