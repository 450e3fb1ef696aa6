/*
 * Writes a list of MatchResponseQuery.Header items into an Apollo response, one object per item,
 * using each item's own marshaller.
 */
package com.alneren.livestream;

import java.util.List;

import com.apollographql.apollo.api.internal.ResponseWriter;

class InvokeListWriter implements ResponseWriter.ListWriter {
  InvokeListWriter() {
  }

  @Override
  public void write(List list, ResponseWriter.ListItemWriter items) {
    for (MatchResponseQuery.Header item : (List<MatchResponseQuery.Header>) list) {
      items.writeObject(item.marshaller());
    }
  }
}
