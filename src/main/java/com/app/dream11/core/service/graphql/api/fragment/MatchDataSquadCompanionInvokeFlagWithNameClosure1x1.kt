/*
 * Reads each list item as a MatchData.FlagWithName. It calls readObject with
 * MatchDataSquadFlagWithNameReader, which in turn calls MatchData.FlagWithName.invoke on the
 * nested reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadCompanionInvokeFlagWithNameClosure1x1 : Function1<ResponseReader.ListItemReader,
    MatchData.FlagWithName> {
  // Reads one list item as a flag-with-name object.
  override fun invoke(reader: ResponseReader.ListItemReader): MatchData.FlagWithName =
      reader.readObject(MatchDataSquadFlagWithNameReader)
}
