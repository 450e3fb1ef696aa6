/*
 * Builds the mutation's response Data by passing the Apollo ResponseReader straight to the Data
 * constructor, which reads the fields itself.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BnplInitiatePaymentMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BnplInitiatePaymentMutation.Data> {
  override fun map(reader: ResponseReader): BnplInitiatePaymentMutation.Data = BnplInitiatePaymentMutation.Data(reader)
}
