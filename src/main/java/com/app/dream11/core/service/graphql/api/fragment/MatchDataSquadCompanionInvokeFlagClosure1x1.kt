package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * List-item reader for a squad's flags; each element is read through MatchDataSquadFlagReader.
 */
internal object MatchDataSquadCompanionInvokeFlagClosure1x1 : Function1<ResponseReader.ListItemReader, MatchData.Flag> {
  // Reads one list item as a flag object.
  override fun invoke(reader: ResponseReader.ListItemReader): MatchData.Flag = reader.readObject(MatchDataSquadFlagReader)
}
