/*
 * Stateless function object that turns a ResponseReader into a Contest by calling the Contest
 * constructor with that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ContestShareQuery.Contest
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryDataCompanionInvokeContestClosure1x1 : Function1<ResponseReader, Contest> {
  override fun invoke(reader: ResponseReader): Contest = Contest(reader)
}
