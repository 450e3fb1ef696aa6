package com.alneren.livestream;

import java.io.IOException;

import o.OnBackPressedCallback;
import o.addEmailTo;
import o.addStream;
import o.combineArrayExtra;
import o.initializeReflectiveFields;

class MatchResponseQueryWriter implements OnBackPressedCallback {
  final MatchResponseQuery.Variables variables;

  MatchResponseQueryWriter(MatchResponseQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(initializeReflectiveFields writer) throws IOException {
    // The id is always written; every other field is written only when its input flag is set.
    writer.Instrument("id", Integer.valueOf(MatchResponseQuery.Variables.getId(this.variables)));
    // A set flag with a null value still writes the key with null, which differs from leaving the
    // key out entirely.
    if (MatchResponseQuery.Variables.getVideoSourceInput(this.variables).values) {
      writer.$values("videoSourceInput", MatchResponseQuery.Variables.getVideoSourceInput(this.variables).Instrument != null ? ((addStream) MatchResponseQuery.Variables.getVideoSourceInput(this.variables).Instrument).marshaller() : null);
    }
    if (MatchResponseQuery.Variables.getDrmInfra(this.variables).values) {
      writer.$values("drmInfra", MatchResponseQuery.Variables.getDrmInfra(this.variables).Instrument != null ? ((combineArrayExtra) MatchResponseQuery.Variables.getDrmInfra(this.variables).Instrument).marshaller() : null);
    }
    if (MatchResponseQuery.Variables.getFailedVideoUrls(this.variables).values) {
      // The list writer reads the variables back through this object, so it must be created only
      // when the list is non-null.
      writer.Instrument("failedVideoUrls", MatchResponseQuery.Variables.getFailedVideoUrls(this.variables).Instrument != null ? new FailedVideoUrlsListWriter(this) : null);
    }
    if (MatchResponseQuery.Variables.getSsaiInfra(this.variables).values) {
      writer.$values("ssaiInfra", MatchResponseQuery.Variables.getSsaiInfra(this.variables).Instrument != null ? ((addEmailTo) MatchResponseQuery.Variables.getSsaiInfra(this.variables).Instrument).marshaller() : null);
    }
    if (MatchResponseQuery.Variables.getVideoProtocols(this.variables).values) {
      writer.Instrument("videoProtocols", MatchResponseQuery.Variables.getVideoProtocols(this.variables).Instrument != null ? new VideoProtocolsListWriter(this) : null);
    }
    if (MatchResponseQuery.Variables.getCslSessionInfraAvailable(this.variables).values) {
      writer.$values("cslSessionInfraAvailable", (Boolean) MatchResponseQuery.Variables.getCslSessionInfraAvailable(this.variables).Instrument);
    }
  }
}
