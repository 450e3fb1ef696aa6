package com.alneren.livestream;

import java.io.IOException;
import java.util.List;

import o.addEmailBcc;
import o.initializeReflectiveFields;

class FailedVideoUrlsListWriter implements initializeReflectiveFields.Instrument {
  final MatchResponseQueryWriter writer;

  FailedVideoUrlsListWriter(MatchResponseQueryWriter matchResponseQueryWriter) {
    this.writer = matchResponseQueryWriter;
  }

  @Override
  public void write(initializeReflectiveFields.values writer) throws IOException {
    // Each URL entry is marshalled on its own; a null entry is written as null rather than
    // dropped, keeping the list length unchanged.
    for (addEmailBcc failedVideoUrl : (List<addEmailBcc>) MatchResponseQuery.Variables.getFailedVideoUrls(this.writer.variables).Instrument) {
      writer.$values(failedVideoUrl != null ? failedVideoUrl.marshaller() : null);
    }
  }
}
