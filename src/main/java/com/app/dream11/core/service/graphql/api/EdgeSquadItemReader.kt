/*
 * Exposes Squad's companion invoke as a reusable Function1, which is passed to readObject when
 * each squad element of a list is parsed.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeSquadItemReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Squad> {
  override fun invoke(reader: ResponseReader): Squad = Squad.invoke(reader)
}
