/*
 * Apollo ResponseFieldMapper for Contest: map builds a new Contest from the supplied
 * ResponseReader, and the class keeps no fields, so one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Contest
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryContestCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Contest> {
  override fun map(responseReader: ResponseReader): Contest = Contest(responseReader)
}
