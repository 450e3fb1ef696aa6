/*
 * Wraps BnplPayWithOtpMutation.BnplPayWithOtp's companion reader in a singleton function object
 * that can be passed as a ResponseReader lambda.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object BnplPayWithOtpMutationDataCompanionInvokeBnplPayWithOtpClosure1x1 : Function1<ResponseReader, BnplPayWithOtpMutation.BnplPayWithOtp> {
  override
      fun invoke(reader: ResponseReader): BnplPayWithOtpMutation.BnplPayWithOtp = BnplPayWithOtpMutation.BnplPayWithOtp.invoke(reader)
}
