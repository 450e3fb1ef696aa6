package com.app.dream11.core.service.graphql.api.fragment

import o.isEnabled

/**
 * Writes a live broadcast's artwork list, one list item for each element.
 */
internal object MatchDataLiveBroadcastMarshallerClosure1x1 : Function2<List<MatchData.Artwork>?, isEnabled.values, Unit> {
  // Writes each artwork's marshaller as a list item.
  override fun invoke(list: List<MatchData.Artwork>?, listItemWriter: isEnabled.values) {
    // A null list writes no items, and an empty list writes none either.
    list?.forEach { artwork -> listItemWriter.InstrumentAction(artwork.marshaller()) }
  }
}
