/*
 * Writes a MatchResponseQuery's variables as GraphQL input fields through Apollo's
 * InputFieldWriter. The id is written on every call. Each other variable is written only when its
 * input is defined, so an undefined one leaves no key, while a defined null is written as an
 * explicit null. Object values marshal themselves, and the two lists go to
 * FailedVideoUrlsListWriter and VideoProtocolsListWriter, which read their values back through
 * this writer.
 */
package com.alneren.livestream;

import java.io.IOException;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import o.DRMInfra;
import o.SSAIInfra;
import o.VideoSourceInput;

class MatchResponseQueryWriter implements InputFieldMarshaller {
  /**
   * Shared with both list writers, which read their lists again from it when the list is written.
   */
  final MatchResponseQuery.Variables variables;

  MatchResponseQueryWriter(MatchResponseQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeInt("id", Integer.valueOf(MatchResponseQuery.Variables.getId(this.variables)));
    if (MatchResponseQuery.Variables.getVideoSourceInput(this.variables).defined) {
      writer.writeObject("videoSourceInput", MatchResponseQuery.Variables.getVideoSourceInput(this.variables).value != null ? MatchResponseQuery.Variables.getVideoSourceInput(this.variables).value.marshaller() : null);
    }
    // Example: an undefined drmInfra writes nothing, while a defined drmInfra with a null value
    // writes drmInfra as null.
    if (MatchResponseQuery.Variables.getDrmInfra(this.variables).defined) {
      writer.writeObject("drmInfra", MatchResponseQuery.Variables.getDrmInfra(this.variables).value != null ? MatchResponseQuery.Variables.getDrmInfra(this.variables).value.marshaller() : null);
    }
    if (MatchResponseQuery.Variables.getFailedVideoUrls(this.variables).defined) {
      // A list writer is only created for a non-null list, which is what lets its loop go without
      // a null check.
      writer.writeList("failedVideoUrls", MatchResponseQuery.Variables.getFailedVideoUrls(this.variables).value != null ? new FailedVideoUrlsListWriter(this) : null);
    }
    if (MatchResponseQuery.Variables.getSsaiInfra(this.variables).defined) {
      writer.writeObject("ssaiInfra", MatchResponseQuery.Variables.getSsaiInfra(this.variables).value != null ? MatchResponseQuery.Variables.getSsaiInfra(this.variables).value.marshaller() : null);
    }
    if (MatchResponseQuery.Variables.getVideoProtocols(this.variables).defined) {
      writer.writeList("videoProtocols", MatchResponseQuery.Variables.getVideoProtocols(this.variables).value != null ? new VideoProtocolsListWriter(this) : null);
    }
    if (MatchResponseQuery.Variables.getCslSessionInfraAvailable(this.variables).defined) {
      writer.writeBoolean("cslSessionInfraAvailable", MatchResponseQuery.Variables.getCslSessionInfraAvailable(this.variables).value);
    }
  }
}
