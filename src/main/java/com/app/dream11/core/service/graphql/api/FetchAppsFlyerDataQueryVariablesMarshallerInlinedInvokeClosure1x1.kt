/*
 * Writes the wrapped query's id, eventType and device to the InputFieldWriter as string input
 * fields, in that order, so Apollo can send them as the query's variables.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
class FetchAppsFlyerDataQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: FetchAppsFlyerDataQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("id", query.id)
    writer.writeString("eventType", query.eventType)
    writer.writeString("device", query.device)
  }
}
