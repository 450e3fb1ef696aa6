/*
 * Apollo ResponseFieldMapper for FlagWithName: each map call builds a new FlagWithName from the
 * given ResponseReader; the class has no fields, so any instance behaves the same.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryFlagWithNameCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.FlagWithName> {
  override fun map(responseReader: ResponseReader): FlagWithName = FlagWithName(responseReader)
}
