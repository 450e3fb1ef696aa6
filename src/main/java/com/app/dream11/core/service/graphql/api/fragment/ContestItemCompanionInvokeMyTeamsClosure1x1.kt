package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item reader for MyTeams; each element is read as an object through MyTeamReader.
 */
internal object ContestItemCompanionInvokeMyTeamsClosure1x1 : Function1<ResponseReader.ListItemReader, ContestItem.MyTeam> {
  // Reads one list item as a MyTeam object.
  override fun invoke(reader: ResponseReader.ListItemReader): ContestItem.MyTeam=
      reader.readObject(MyTeamReader)
}
