/*
 * Parses one squad flag through MatchData.Flag.invoke. The squad flag list closure hands it to
 * readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadFlagReader : Function1<ResponseReader, MatchData.Flag> {
  override fun invoke(reader: ResponseReader): MatchData.Flag = MatchData.Flag.invoke(reader)
}
