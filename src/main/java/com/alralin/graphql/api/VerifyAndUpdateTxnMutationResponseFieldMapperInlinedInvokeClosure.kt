/*
 * Connects the response mapper interface to Data's companion invoke, which builds the top-level
 * result of VerifyAndUpdateTxnMutation.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Maps the whole response to [VerifyAndUpdateTxnMutation.Data].
 */
class VerifyAndUpdateTxnMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<VerifyAndUpdateTxnMutation.Data> {
  override fun map(responseReader: ResponseReader): VerifyAndUpdateTxnMutation.Data {
    // Holds no state; all parsing is done by Data.invoke.
    return VerifyAndUpdateTxnMutation.Data.invoke(responseReader)
  }
}
