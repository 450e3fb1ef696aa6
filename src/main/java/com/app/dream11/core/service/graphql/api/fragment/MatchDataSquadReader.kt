/*
 * Parses one squad object through MatchData.Squad.invoke. The squads list closure hands it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadReader : Function1<ResponseReader, MatchData.Squad> {
  override fun invoke(reader: ResponseReader): MatchData.Squad = MatchData.Squad.invoke(reader)
}
