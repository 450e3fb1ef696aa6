package com.app.dream11.core.service.graphql.api.fragment

import o.isEnabled

internal object ContestItemMarshallerClosure1x2 : Function2<List<ContestItem.MyTeam>?, isEnabled.values, Unit> {
  override fun invoke(list: List<ContestItem.MyTeam>?, listItemWriter: isEnabled.values) {
    // A null list writes nothing; each team is written through its own marshaller, in list order.
    list?.forEach { item -> listItemWriter.InstrumentAction(item.marshaller()) }
  }
}
