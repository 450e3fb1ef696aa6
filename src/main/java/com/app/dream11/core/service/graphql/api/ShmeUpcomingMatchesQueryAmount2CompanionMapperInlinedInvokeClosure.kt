/*
 * Wraps Amount2's companion invoke as an Apollo ResponseFieldMapper: map passes the reader
 * unchanged to that invoke and returns the object it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ShmeUpcomingMatchesQueryAmount2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Amount2> {
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Amount2 = ShmeUpcomingMatchesQuery.Amount2.invoke(responseReader)
}
