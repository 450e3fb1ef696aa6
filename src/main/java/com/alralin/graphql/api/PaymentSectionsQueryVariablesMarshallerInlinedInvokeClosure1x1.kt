/*
 * Serializes the query's five string variables into an input-field writer under fixed names, in
 * the order merchantKey, accountKey, customerId, checksum, base64Request; any IOException from the
 * writer reaches the caller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class PaymentSectionsQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: PaymentSectionsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // These keys are the variable names the writer emits, so renaming one changes the name under
    // which that value is sent.
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("checksum", query.checksum)
    writer.writeString("base64Request", query.base64Request)
  }
}
