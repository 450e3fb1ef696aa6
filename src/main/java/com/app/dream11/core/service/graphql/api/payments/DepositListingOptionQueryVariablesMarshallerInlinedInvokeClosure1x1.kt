/*
 * Serializes the variables of one DepositListingOptionQuery into an InputFieldWriter under the
 * names page, version and amount.
 */
package com.app.dream11.core.service.graphql.api.payments

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DepositListingOptionQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: DepositListingOptionQuery,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An undefined page is skipped entirely; a defined but null page is written as null.
    if (query.page.defined) {
      writer.writeString("page", query.page.value?.rawValue)
    }
    writer.writeString("version", query.version)
    // Amount follows the same rule, while version is always written.
    if (query.amount.defined) {
      writer.writeDouble("amount", query.amount.value)
    }
  }
}
