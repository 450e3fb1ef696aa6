/*
 * Apollo ResponseFieldMapper for Tour: map constructs a Tour from the supplied ResponseReader; the
 * class keeps no fields, so any instance behaves identically.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Tour> {
  override fun map(responseReader: ResponseReader): Tour = Tour(responseReader)
}
