/*
 * Writes the five FetchWalletListQuery variables as strings into an InputFieldWriter in this
 * order. Unlike the balance query, it has no optional or non-string variables, so every key is
 * always sent.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class FetchWalletListQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val `query`: FetchWalletListQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("merchantKey", query.merchantKey)
    writer.writeString("accountKey", query.accountKey)
    writer.writeString("customerId", query.customerId)
    writer.writeString("base64Request", query.base64Request)
    writer.writeString("checksum", query.checksum)
  }
}
