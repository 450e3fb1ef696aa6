package com.app.dream11.core.service.graphql.api

import o.isEnabled
import o.onPreAttached

/**
 * Writes the winner breakup list item by item; a null list writes nothing, and items are never
 * null here.
 */
internal object ShmeUpcomingMatchesQueryContestMarshallerClosure1x1 :
    onPreAttached<List<ShmeUpcomingMatchesQuery.WinnerBreakup2>?, isEnabled.values, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.WinnerBreakup2>?, listItemWriter: isEnabled.values) {
    // Each item goes through its own marshaller, so field order matches what WinnerBreakup2
    // writes.
    list?.forEach { it1 ->
      listItemWriter.InstrumentAction(it1.marshaller())
    }
  }
}
