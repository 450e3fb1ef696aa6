/*
 * Apollo ResponseFieldMapper for Match: map builds a Match from the supplied ResponseReader, and
 * with no fields the class keeps nothing between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryMatchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Match> {
  override fun map(responseReader: ResponseReader): Match = Match(responseReader)
}
