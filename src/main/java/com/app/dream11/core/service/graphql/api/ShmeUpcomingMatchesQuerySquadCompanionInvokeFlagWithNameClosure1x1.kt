/*
 * Reads one element of a list as a nested object and builds a FlagWithName from that object's
 * reader through the FlagWithName companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySquadCompanionInvokeFlagWithNameClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FlagWithName> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FlagWithName =
      reader.readObject { reader: ResponseReader ->
        ShmeUpcomingMatchesQuery.FlagWithName.invoke(reader)
      }
}
