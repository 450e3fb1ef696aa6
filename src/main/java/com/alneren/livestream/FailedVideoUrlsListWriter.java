/*
 * Writes the failedVideoUrls variable of a MatchResponseQuery as a GraphQL input list, with one
 * object per entry.
 */
package com.alneren.livestream;

import java.io.IOException;
import java.util.List;

import o.FailedVideoUrl;
import com.apollographql.apollo.api.internal.InputFieldWriter;

class FailedVideoUrlsListWriter implements InputFieldWriter.ListWriter {
  final MatchResponseQueryWriter writer;

  FailedVideoUrlsListWriter(MatchResponseQueryWriter matchResponseQueryWriter) {
    this.writer = matchResponseQueryWriter;
  }

  @Override
  public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
    // Relies on the parent writer creating this only for a non-null list, so the loop has no null
    // check of its own.
    for (FailedVideoUrl failedVideoUrl : MatchResponseQuery.Variables.getFailedVideoUrls(this.writer.variables).value) {
      // Null entries are written as null objects rather than skipped.
      writer.writeObject(failedVideoUrl != null ? failedVideoUrl.marshaller() : null);
    }
  }
}
