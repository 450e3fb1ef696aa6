/*
 * Writes the query's input variables. The slug is always written, and tourIds is written as a list
 * of ints through TourIdsWriter.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PromotionalMatchesQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: PromotionalMatchesQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeString("slug", query.slug)
    // tourIds is written only when the optional input was set
    if (query.tourIds.defined) {
      // A defined but null value still calls writeList, passing null instead of a TourIdsWriter.
      writer.writeList("tourIds", query.tourIds.value?.let { TourIdsWriter(it) })
    }
  }
}
