package com.app.dream11.core.service.graphql.api.fragment

import o.isEnabled

internal object ContestItemMarshallerClosure1x1 : Function2<List<ContestItem.WinnerBreakup>?, isEnabled.values, Unit> {
  override fun invoke(list: List<ContestItem.WinnerBreakup>?, listItemWriter: isEnabled.values) {
    // A null list writes nothing; each item is written through its own marshaller, in list order.
    list?.forEach { item -> listItemWriter.InstrumentAction(item.marshaller()) }
  }
}
