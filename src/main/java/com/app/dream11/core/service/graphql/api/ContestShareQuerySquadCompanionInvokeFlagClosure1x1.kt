package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Flag
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item callback for a list of Flag objects; delegates object parsing to SquadFlagReader.
 */
internal object ContestShareQuerySquadCompanionInvokeFlagClosure1x1 : Function1<ResponseReader.ListItemReader, Flag> {
  // Reads one list item as a nested Flag object.
  override fun invoke(reader: ResponseReader.ListItemReader): Flag = reader.readObject<Flag>(SquadFlagReader)
}
