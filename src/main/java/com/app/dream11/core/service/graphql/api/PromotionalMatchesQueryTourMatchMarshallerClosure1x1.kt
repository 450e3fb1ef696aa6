package com.app.dream11.core.service.graphql.api

import o.isEnabled

internal object PromotionalMatchesQueryTourMatchMarshallerClosure1x1 : Function2<List<PromotionalMatchesQuery.Match>?, isEnabled.values, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.Match>?,
      listItemWriter: isEnabled.values): Unit {
    // Null Match list is skipped entirely; items are written in list order.
    if (list != null) {
      for (item in list) {
        listItemWriter.InstrumentAction(item.marshaller())
      }
    }
  }
}
