package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Object reader for one squad flag-with-name, passed in by the matching list-item reader.
 */
internal object MatchDataSquadFlagWithNameReader : Function1<handleOnBackPressed, MatchData.FlagWithName> {
  override fun invoke(reader: handleOnBackPressed): MatchData.FlagWithName = MatchData.FlagWithName.invoke(reader)
}
