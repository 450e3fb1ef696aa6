/*
 * Like the MeQuery Data companion mapper, this stateless ResponseFieldMapper builds MeQuery.Data
 * by forwarding the reader to the Data companion's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.Data> {
  override fun map(responseReader: ResponseReader): MeQuery.Data =
      MeQuery.Data.invoke(responseReader)
}
