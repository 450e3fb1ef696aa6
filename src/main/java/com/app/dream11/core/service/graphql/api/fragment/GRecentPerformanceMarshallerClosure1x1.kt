/*
 * Serializes a list of Edge values into an Apollo list item writer, one object per element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GRecentPerformanceMarshallerClosure1x1 :
    (List<GRecentPerformance.Edge>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(list: List<GRecentPerformance.Edge>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and each Edge keeps its list order through its own marshaller.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
