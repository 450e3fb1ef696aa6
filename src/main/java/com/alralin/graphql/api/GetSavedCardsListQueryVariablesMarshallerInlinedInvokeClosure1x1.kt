/*
 * Writes the variables of a GetSavedCardsListQuery to an Apollo InputFieldWriter when the query's
 * variables are serialized, as six inputs in a fixed order.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class GetSavedCardsListQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: GetSavedCardsListQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    // amount is the only variable written as a number; the other five are written as strings.
    writer.writeNumber("amount", query.amount)
    writer.writeString("base64Request", query.base64Request)
    writer.writeString("checksum", query.checksum)
  }
}
