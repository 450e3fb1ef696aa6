/*
 * Writes each MyTeam in list order as a nested object via the item's own marshaller; a null or
 * empty list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestItemMarshallerClosure1x2 : Function2<List<ContestItem.MyTeam>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestItem.MyTeam>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
