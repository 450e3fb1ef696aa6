package com.app.dream11.core.service.graphql.api

import o.isEnabled

internal object PromotionalMatchesQuerySiteMarshallerClosure1x1 :
    Function2<List<PromotionalMatchesQuery.TourMatch>?, isEnabled.values, Unit> {
  override fun invoke(list: List<PromotionalMatchesQuery.TourMatch>?,
      listItemWriter: isEnabled.values): Unit {
    // Null list is skipped entirely; order of written items follows the list.
    if (list != null) {
      for (item in list) {
        listItemWriter.InstrumentAction(item.marshaller())
      }
    }
  }
}
