/*
 * Stateless function object that turns a ResponseReader into a Match by handing the reader to
 * Match's constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestCompanionInvokeMatchClosure1x1 : Function1<ResponseReader, Match> {
  override fun invoke(reader: ResponseReader): Match = Match(reader)
}
