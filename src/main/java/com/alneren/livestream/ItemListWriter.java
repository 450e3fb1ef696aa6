/*
 * Writes a list of MatchResponseQuery.Header1 items into an Apollo response, one object per item,
 * using each item's own marshaller.
 */
package com.alneren.livestream;

import java.util.List;

import com.apollographql.apollo.api.internal.ResponseWriter;

class ItemListWriter implements ResponseWriter.ListWriter {
  ItemListWriter() {
  }

  @Override
  public void write(List list, ResponseWriter.ListItemWriter items) {
    for (MatchResponseQuery.Header1 item : (List<MatchResponseQuery.Header1>) list) {
      items.writeObject(item.marshaller());
    }
  }
}
