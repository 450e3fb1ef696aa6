/*
 * Reads one element of a flag list by opening it as a nested object and building a Flag through
 * the Flag companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQuerySquadCompanionInvokeFlagClosure1x1 :
    Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Flag =
      reader.readObject { reader: ResponseReader ->
        ShmeUpcomingMatchesQuery.Flag.invoke(reader)
      }
}
