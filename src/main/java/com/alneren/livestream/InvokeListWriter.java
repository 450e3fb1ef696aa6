package com.alneren.livestream;

import java.util.List;

import o.isEnabled;

/**
 * Marshals each element of the list in order; a null element would throw here, since nothing is
 * checked.
 */
class InvokeListWriter implements isEnabled.values_2 {
  InvokeListWriter() {
  }

  @Override
  public void InstrumentAction(List list, isEnabled.values items) {
    for (MatchResponseQuery.invoke item : (List<MatchResponseQuery.invoke>) list) {
      items.InstrumentAction(item.marshaller());
    }
  }
}
