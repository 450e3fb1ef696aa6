package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields

class PromotionalMatchesQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: PromotionalMatchesQuery
) : OnBackPressedCallback {
  override fun marshal(writer: initializeReflectiveFields): Unit {
    // slug is always written, unlike tourIds.
    writer.`$values`("slug", query.slug)
    // tourIds is written only when the optional input was set
    if (query.tourIds.values) {
      // A set but null value still writes the key, passing null instead of a writer.
      writer.Instrument("tourIds", query.tourIds.Instrument?.let { TourIdsWriter(it) })
    }
  }
}
