/*
 * Turns each team-card-background list element into a TeamCardBackground by handing its object
 * reader to GUserTeamTeamCardBackgroundReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a TeamCardBackground object.
internal object GUserTeamCompanionInvokeTeamCardBackgroundClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.TeamCardBackground> {
  /**
   * The field parsing happens in GUserTeam.TeamCardBackground.invoke, which the reader object
   * calls.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.TeamCardBackground =
      reader.readObject<GUserTeam.TeamCardBackground>(GUserTeamTeamCardBackgroundReader)
}
