/*
 * Apollo ResponseFieldMapper for MeQuery.State; map holds no state, passes the reader to the State
 * companion's invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeQueryStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.State> {
  override fun map(responseReader: ResponseReader): MeQuery.State =
      MeQuery.State.invoke(responseReader)
}
