package com.alneren.livestream;

import java.util.List;

import o.isEnabled;

/**
 * Adds each item's marshalled form in order; the list is expected to hold no null entries.
 */
class ItemListWriter implements isEnabled.values_2 {
  ItemListWriter() {
  }

  @Override
  public void InstrumentAction(List list, isEnabled.values items) {
    for (MatchResponseQuery.Header1 item : (List<MatchResponseQuery.Header1>) list) {
      items.InstrumentAction(item.marshaller());
    }
  }
}
