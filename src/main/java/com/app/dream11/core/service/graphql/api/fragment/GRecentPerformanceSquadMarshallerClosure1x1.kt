package com.app.dream11.core.service.graphql.api.fragment

import o.isEnabled

internal object GRecentPerformanceSquadMarshallerClosure1x1 :
    (List<GRecentPerformance.Flag>?, isEnabled.values) -> Unit {
  override operator fun invoke(list: List<GRecentPerformance.Flag>?,
      listItemWriter: isEnabled.values) {
    // A null list writes nothing; each flag is written through its own marshaller, in list order.
    list?.forEach { value ->
      listItemWriter.InstrumentAction(value.marshaller())
    }
  }
}
