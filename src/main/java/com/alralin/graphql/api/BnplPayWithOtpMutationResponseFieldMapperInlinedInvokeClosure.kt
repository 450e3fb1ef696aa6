/*
 * Maps a whole BnplPayWithOtpMutation response to its Data by handing the reader straight to
 * Data's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BnplPayWithOtpMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BnplPayWithOtpMutation.Data> {
  override
      fun map(responseReader: ResponseReader): BnplPayWithOtpMutation.Data = BnplPayWithOtpMutation.Data.invoke(responseReader)
}
