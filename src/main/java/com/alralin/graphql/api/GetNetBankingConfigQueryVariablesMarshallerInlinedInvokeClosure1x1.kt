/*
 * Serializes the five variables of a GetNetBankingConfigQuery into an input field writer, each as
 * a string under a fixed name.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetNetBankingConfigQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetNetBankingConfigQuery) :
    InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter): Unit {
    // Fields go out in the order customerId, checksum, accountKey, merchantKey, base64Request,
    // each value taken straight from the query with no change; any IOException from the writer
    // propagates.
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("base64Request", query.base64Request)
  }
}
