/*
 * Apollo ResponseFieldMapper for MeQuery.Data; map holds no state, hands the reader to the Data
 * companion's invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MeQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.Data> {
  override fun map(responseReader: ResponseReader): MeQuery.Data =
      MeQuery.Data.invoke(responseReader)
}
