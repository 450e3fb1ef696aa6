/*
 * Writes the videoProtocols variable of a MatchResponseQuery as a GraphQL input list of strings.
 */
package com.alneren.livestream;

import com.alneren.livestream.type.VideoProtocols;

import java.io.IOException;
import java.util.List;

import com.apollographql.apollo.api.internal.InputFieldWriter;

class VideoProtocolsListWriter implements InputFieldWriter.ListWriter {
  final MatchResponseQueryWriter writer;

  VideoProtocolsListWriter(MatchResponseQueryWriter matchResponseQueryWriter) {
    this.writer = matchResponseQueryWriter;
  }

  @Override
  public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
    // Relies on the parent writer creating this only for a non-null list, so the loop has no null
    // check of its own.
    for (VideoProtocols protocol : MatchResponseQuery.Variables.getVideoProtocols(this.writer.variables).value) {
      // Each protocol is sent as its raw value, and null entries stay null.
      writer.writeString(protocol != null ? protocol.rawValue() : null);
    }
  }
}
