package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * A marshaller for the input variables
 */
class TierInitInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: TierInitInfoQuery) :
    InputFieldMarshaller {
  /**
   * Writes the query variables to the given writer
   */
  override fun marshal(writer: InputFieldWriter) {
    // This query's only variable; it is always written, with no defined check.
    writer.writeBoolean("isCbFlowEnabled", query.isCbFlowEnabled)
  }
}
