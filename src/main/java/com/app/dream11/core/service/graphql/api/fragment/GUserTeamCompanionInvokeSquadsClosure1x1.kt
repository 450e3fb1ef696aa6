package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a Squad object.
internal object GUserTeamCompanionInvokeSquadsClosure1x1 :
    Function1<ResponseReader.ListItemReader, GUserTeam.Squad> {
  /**
   * Delegates the element body to GUserTeamSquadReader, so parsing rules for a squad live only in
   * Squad.invoke.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GUserTeam.Squad =
      reader.readObject<GUserTeam.Squad>(GUserTeamSquadReader)
}
