package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * A marshaller for the input variables
 */
class TierDataQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: TierDataQuery) : InputFieldMarshaller
    {
  /**
   * Writes the query variables to the given writer
   */
  override fun marshal(writer: InputFieldWriter) {
    // tierId is written only when defined, so an undefined value is omitted rather than sent as
    // null.
    if (query.tierId.defined) {
      writer.writeInt("tierId", query.tierId.value)
    }
    // isCbFlowEnabled is always written, regardless of tierId.
    writer.writeBoolean("isCbFlowEnabled", query.isCbFlowEnabled)
  }
}
