package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * ResponseFieldMapper wrapper that passes the reader straight to MeQuery.State's companion invoke.
 */
class MeQueryStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MeQuery.State> {
  override fun map(responseReader: ResponseReader): MeQuery.State? =
      MeQuery.State.invoke(responseReader)
}
