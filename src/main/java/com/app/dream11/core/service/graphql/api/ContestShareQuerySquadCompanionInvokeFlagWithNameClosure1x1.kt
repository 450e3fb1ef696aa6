/*
 * Reads a single list element as a FlagWithName by asking the ListItemReader for a nested object
 * and delegating its construction to SquadFlagWithNameReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQuerySquadCompanionInvokeFlagWithNameClosure1x1 : Function1<ResponseReader.ListItemReader, FlagWithName> {
  // Reads one list item as a nested FlagWithName object.
  override fun invoke(reader: ResponseReader.ListItemReader): FlagWithName = reader.readObject<FlagWithName>(SquadFlagWithNameReader)
}
