/*
 * Parses one flag-with-name object through MatchData.FlagWithName.invoke. The squad list-item
 * closure hands it to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadFlagWithNameReader : Function1<ResponseReader, MatchData.FlagWithName> {
  override fun invoke(reader: ResponseReader): MatchData.FlagWithName = MatchData.FlagWithName.invoke(reader)
}
