/*
 * Apollo ResponseFieldMapper for the query's Data: map constructs Data from the given
 * ResponseReader, and since the class has no fields one instance can be shared.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Data
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestShareQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestShareQuery.Data> {
  override fun map(responseReader: ResponseReader): Data = Data(responseReader)
}
