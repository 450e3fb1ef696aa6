/*
 * Gives Apollo a ResponseFieldMapper for FetchAppsFlyerDataQuery.Install; map reads no fields
 * itself and hands the reader straight to Install's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FetchAppsFlyerDataQueryInstallCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<FetchAppsFlyerDataQuery.Install> {
  override fun map(responseReader: ResponseReader): FetchAppsFlyerDataQuery.Install =
      FetchAppsFlyerDataQuery.Install.invoke(responseReader)
}
