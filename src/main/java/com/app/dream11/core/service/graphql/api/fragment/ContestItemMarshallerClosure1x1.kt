/*
 * Writes each WinnerBreakup in list order as a nested object through the item's own marshaller; a
 * null or empty list writes no items at all.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestItemMarshallerClosure1x1 : Function2<List<ContestItem.WinnerBreakup>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestItem.WinnerBreakup>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
