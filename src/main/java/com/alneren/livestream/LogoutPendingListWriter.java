package com.alneren.livestream;

import java.util.List;

import o.isEnabled;

/**
 * Writes every element's marshalled form in list order; null elements are not handled.
 */
class LogoutPendingListWriter implements isEnabled.values_2 {
  LogoutPendingListWriter() {
  }

  @Override
  public void InstrumentAction(List list, isEnabled.values items) {
    for (MatchResponseQuery.isLogoutPending item : (List<MatchResponseQuery.isLogoutPending>) list) {
      items.InstrumentAction(item.marshaller());
    }
  }
}
