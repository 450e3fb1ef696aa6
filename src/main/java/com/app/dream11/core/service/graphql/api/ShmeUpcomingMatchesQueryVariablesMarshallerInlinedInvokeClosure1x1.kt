/*
 * Writes the query's variables into an Apollo InputFieldWriter under their GraphQL names, taking
 * every value from the ShmeUpcomingMatchesQuery given at construction. slug, wlsId, pageCount,
 * matchSection and page are written on every call; the other fields are wrapped optionals checked
 * through defined.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShmeUpcomingMatchesQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: ShmeUpcomingMatchesQuery
) : InputFieldMarshaller {
  // Optional inputs are written only when they were defined on the query.
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    writer.writeInt("wlsId", query.wlsId)
    writer.writeInt("pageCount", query.pageCount)
    // A defined but null list reaches writeList with a null writer; a non-null list is wrapped in
    // ExcludedTourIdsWriter, which writes its Ints in order.
    if (query.excludedTourIdsForPromotionalTourMatches.defined) {
      writer.writeList("excludedTourIdsForPromotionalTourMatches",
          query.excludedTourIdsForPromotionalTourMatches.value?.let{ ExcludedTourIdsWriter(it)})
    }
    if (query.filterValues.defined) {
      writer.writeList("filterValues", query.filterValues.value?.let{ FilterValuesWriter(it)})
    }
    if (query.filterFetch.defined) {
      // As with the lists, a defined value that is null is passed on to writeBoolean unchanged.
      writer.writeBoolean("filterFetch", query.filterFetch.value)
    }
    if (query.personalizedVariant.defined) {
      writer.writeString("personalizedVariant", query.personalizedVariant.value)
    }
    // matchSection is sent as its rawValue string, not as the Kotlin object itself.
    writer.writeString("matchSection", query.matchSection.rawValue)
    writer.writeInt("page", query.page)
    if (query.showCustomMatches.defined) {
      writer.writeBoolean("showCustomMatches", query.showCustomMatches.value)
    }
    if (query.showSuggestBundles.defined) {
      writer.writeBoolean("showSuggestBundles", query.showSuggestBundles.value)
    }
    if (query.fetchSuggestAsBundle.defined) {
      writer.writeBoolean("fetchSuggestAsBundle", query.fetchSuggestAsBundle.value)
    }
    if (query.shouldShowMarqueePlayers.defined) {
      writer.writeBoolean("shouldShowMarqueePlayers", query.shouldShowMarqueePlayers.value)
    }
    if (query.pageSize.defined) {
      writer.writeInt("pageSize", query.pageSize.value)
    }
  }
}
