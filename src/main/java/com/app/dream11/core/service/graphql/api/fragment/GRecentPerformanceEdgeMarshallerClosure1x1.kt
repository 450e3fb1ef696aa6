package com.app.dream11.core.service.graphql.api.fragment

import o.isEnabled

internal object GRecentPerformanceEdgeMarshallerClosure1x1 :
    (List<GRecentPerformance.Squad>?, isEnabled.values) -> Unit {
  override operator fun invoke(list: List<GRecentPerformance.Squad>?,
      listItemWriter: isEnabled.values) {
    // A null list writes nothing; each squad is written through its own marshaller, in list order.
    list?.forEach { value ->
      listItemWriter.InstrumentAction(value.marshaller())
    }
  }
}
