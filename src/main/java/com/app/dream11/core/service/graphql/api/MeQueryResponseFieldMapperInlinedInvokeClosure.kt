package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Top-level MeQuery mapper; it parses Data in the same way as the Data companion mapper.
 */
class MeQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.Data> {
  override fun map(responseReader: ResponseReader): MeQuery.Data? =
      MeQuery.Data.invoke(responseReader)
}
