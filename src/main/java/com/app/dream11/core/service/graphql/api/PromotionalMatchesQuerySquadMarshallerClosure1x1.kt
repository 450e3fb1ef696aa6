package com.app.dream11.core.service.graphql.api

import o.isEnabled

internal object PromotionalMatchesQuerySquadMarshallerClosure1x1 : Function2<List<PromotionalMatchesQuery.Flag>?, isEnabled.values, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.Flag>?,
      listItemWriter: isEnabled.values): Unit {
    // Null Flag list is skipped entirely; items are written in list order.
    if (list != null) {
      for (item in list) {
        listItemWriter.InstrumentAction(item.marshaller())
      }
    }
  }
}
