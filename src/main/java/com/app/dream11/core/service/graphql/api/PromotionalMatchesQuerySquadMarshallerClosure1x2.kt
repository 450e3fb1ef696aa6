package com.app.dream11.core.service.graphql.api

import o.isEnabled

internal object PromotionalMatchesQuerySquadMarshallerClosure1x2 :
    Function2<List<PromotionalMatchesQuery.FlagWithName>?, isEnabled.values, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.FlagWithName>?,
      listItemWriter: isEnabled.values): Unit {
    // Null FlagWithName list is skipped entirely; items are written in list order.
    if (list != null) {
      for (item in list) {
        listItemWriter.InstrumentAction(item.marshaller())
      }
    }
  }
}
