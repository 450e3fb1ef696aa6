/*
 * Gives Apollo the mapper for the whole response: each map call hands the ResponseReader to
 * FetchAppsFlyerDataQuery.Data's companion invoke, which returns the Data result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchAppsFlyerDataQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<FetchAppsFlyerDataQuery.Data> {
  override fun map(responseReader: ResponseReader): FetchAppsFlyerDataQuery.Data =
      FetchAppsFlyerDataQuery.Data.invoke(responseReader)
}
