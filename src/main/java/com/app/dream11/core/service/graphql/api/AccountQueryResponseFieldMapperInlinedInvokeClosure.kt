package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Entry point for the whole response; callers receive Any and must cast it.
 */
class AccountQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any {
    return AccountQuery.Data.invoke(responseReader)
  }
}
