/*
 * Wraps VerifyAndUpdateTxn's companion invoke as a Function1 object, so the mutation's Data reader
 * can pass it to read the verifyAndUpdateTxn field.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a [VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn] from the response reader.
 */
internal object VerifyAndUpdateTxnMutationDataCompanionInvokeVerifyAndUpdateTxnClosure1x1 : Function1<ResponseReader, com.alralin.graphql.api.VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn> {
  override fun invoke(reader: ResponseReader): com.alralin.graphql.api.VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn {
    // Does no reading itself; field parsing and errors come from VerifyAndUpdateTxn.invoke.
    return com.alralin.graphql.api.VerifyAndUpdateTxnMutation.VerifyAndUpdateTxn.invoke(reader)
  }
}
