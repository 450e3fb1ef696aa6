package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps an Install object; the result is typed Any, so callers must cast.
 */
class FetchAppsFlyerDataQueryInstallCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FetchAppsFlyerDataQuery.Install.invoke(responseReader)
}
