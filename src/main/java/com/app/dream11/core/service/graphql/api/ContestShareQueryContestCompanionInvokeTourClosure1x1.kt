/*
 * Stateless function object that builds a Tour from a ResponseReader by passing the reader to
 * Tour's constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryContestCompanionInvokeTourClosure1x1 : Function1<ResponseReader, Tour> {
  override fun invoke(reader: ResponseReader): Tour = Tour(reader)
}
