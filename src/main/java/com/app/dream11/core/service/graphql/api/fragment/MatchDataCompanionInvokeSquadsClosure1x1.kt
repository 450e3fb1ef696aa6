package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item reader for squads; each element is read as an object through MatchDataSquadReader.
 */
internal object MatchDataCompanionInvokeSquadsClosure1x1 : Function1<ResponseReader.ListItemReader, MatchData.Squad> {
  // Reads one list item as a squad object.
  override fun invoke(reader: ResponseReader.ListItemReader): MatchData.Squad = reader.readObject(MatchDataSquadReader)
}
