/*
 * Apollo ResponseFieldMapper for Squad: map builds a Squad from the given ResponseReader, and the
 * class has no fields, so it keeps nothing between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Squad> {
  override fun map(responseReader: ResponseReader): Squad = Squad(responseReader)
}
