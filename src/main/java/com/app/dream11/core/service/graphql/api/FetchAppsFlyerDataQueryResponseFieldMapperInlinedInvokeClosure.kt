package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Root mapper: turns the whole response into Data, returned as Any.
 */
class FetchAppsFlyerDataQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FetchAppsFlyerDataQuery.Data.invoke(responseReader)
}
