/*
 * Writes each Squad in a list as one object element through that Squad's own marshaller, and a
 * null or empty list writes no elements at all.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PromotionalMatchesQueryMatchMarshallerClosure1x1 :
    Function2<List<PromotionalMatchesQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.Squad>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
