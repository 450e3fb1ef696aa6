package com.app.dream11.core.service.graphql.api.fragment

import o.isEnabled

internal object GRecentPerformanceMarshallerClosure1x1 :
    (List<GRecentPerformance.Edge>?, isEnabled.values) -> Unit {
  override operator fun invoke(list: List<GRecentPerformance.Edge>?,
      listItemWriter: isEnabled.values) {
    // A null list writes nothing; each edge is written through its own marshaller, in list order.
    list?.forEach { value ->
      listItemWriter.InstrumentAction(value.marshaller())
    }
  }
}
