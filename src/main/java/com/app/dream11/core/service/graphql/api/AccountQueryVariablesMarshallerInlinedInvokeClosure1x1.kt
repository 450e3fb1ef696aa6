package com.app.dream11.core.service.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
/**
 * Writes the query's variables; an unset shouldShowIW is omitted, not sent as null.
 */
class AccountQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: AccountQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The variable is written only when it was set on the query.
    if (query.shouldShowIW.defined) {
      // A defined value may still be null, which is then written as null.
      writer.writeBoolean("shouldShowIW", query.shouldShowIW.value)
    }
  }
}
