package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter as isEnabled

internal object ContestItemMarshallerClosure1x1 : Function2<List<ContestItem.WinnerBreakup>?, isEnabled.ListItemWriter, Unit> {
  override fun invoke(list: List<ContestItem.WinnerBreakup>?, listItemWriter: isEnabled.ListItemWriter) {
    // A null list writes nothing; each item is written through its own marshaller, in list order.
    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
  }
}
