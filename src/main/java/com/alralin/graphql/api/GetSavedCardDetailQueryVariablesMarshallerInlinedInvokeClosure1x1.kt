/*
 * Writes the variables of a GetSavedCardDetailQuery to an Apollo InputFieldWriter when the query's
 * variables are serialized, as six string inputs in a fixed order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class GetSavedCardDetailQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: GetSavedCardDetailQuery
) : InputFieldMarshaller {
  /**
   * Each key is a variable name, and its value is read from the held query each time marshal runs.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("token", query.token)
    writer.writeString("base64Request", query.base64Request)
    writer.writeString("checksum", query.checksum)
  }
}
