/*
 * Turns a response into PhonePeOrderMutation.Data by passing the ResponseReader unchanged to
 * Data's reader-based factory, with no reading or checking done here.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhonePeOrderMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<PhonePeOrderMutation.Data> {
  override fun map(responseReader: ResponseReader): PhonePeOrderMutation.Data =
      PhonePeOrderMutation.Data.invoke(responseReader)
}
