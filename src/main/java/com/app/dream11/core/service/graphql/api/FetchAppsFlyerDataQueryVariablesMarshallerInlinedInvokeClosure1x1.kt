package com.app.dream11.core.service.graphql.api

import o.Marshaller
import o.ResponseWriter

/**
 * Writes the query's three variables under the names the GraphQL operation declares; renaming a
 * key here breaks variable binding.
 */
class FetchAppsFlyerDataQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: FetchAppsFlyerDataQuery
) : Marshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.write("id", query.id)
    writer.write("eventType", query.eventType)
    writer.write("device", query.device)
  }
}
