/*
 * Writes a list of MatchResponseQuery.LiveStream items into an Apollo response, one object per
 * item, using each item's own marshaller.
 */
package com.alneren.livestream;

import java.util.List;

import com.apollographql.apollo.api.internal.ResponseWriter;

class LogoutPendingListWriter implements ResponseWriter.ListWriter {
  LogoutPendingListWriter() {
  }

  @Override
  public void write(List list, ResponseWriter.ListItemWriter items) {
    for (MatchResponseQuery.LiveStream item : (List<MatchResponseQuery.LiveStream>) list) {
      items.writeObject(item.marshaller());
    }
  }
}
