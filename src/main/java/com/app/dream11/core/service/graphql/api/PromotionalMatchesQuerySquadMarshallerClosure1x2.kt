package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as isEnabled

internal object PromotionalMatchesQuerySquadMarshallerClosure1x2 :
    Function2<List<PromotionalMatchesQuery.FlagWithName>?, isEnabled.ListItemWriter, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.FlagWithName>?,
      listItemWriter: isEnabled.ListItemWriter): Unit {
    // Null FlagWithName list is skipped entirely; items are written in list order.
    if (list != null) {
      for (item in list) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
