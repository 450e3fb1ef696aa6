package com.app.dream11.core.service.graphql.api

import o.isEnabled
import o.onPreAttached

/**
 * Writes the edges list; a null list writes nothing at all.
 */
internal object ShmeUpcomingMatchesQueryCustomMatchesMarshallerClosure1x1 :
    onPreAttached<List<ShmeUpcomingMatchesQuery.Edge1?>?, isEnabled.values, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.Edge1?>?, listItemWriter: isEnabled.values) {
    // A null edge passes null to the writer, so list positions are kept.
    list?.forEach { it1 ->
      listItemWriter.InstrumentAction(it1?.marshaller())
    }
  }
}
