/*
 * Serializes the five variables of a GetOTPReadConfigQuery as strings into an input field writer,
 * under the same names the net banking query uses.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetOTPReadConfigQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetOTPReadConfigQuery) :
    InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter): Unit {
    // The writing order is fixed, and any IOException from the writer propagates, as the Throws
    // annotation declares.
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("base64Request", query.base64Request)
  }
}
