package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps a whole response to Data; holds no state, so one instance can be reused.
 */
class BnplPayWithOtpMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BnplPayWithOtpMutation.Data> {
  override
      fun map(responseReader: ResponseReader): BnplPayWithOtpMutation.Data = BnplPayWithOtpMutation.Data.invoke(responseReader)
}
