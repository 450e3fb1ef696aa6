/*
 * Passes the page info reader straight to PageInfo.invoke; unlike the list closures, it takes a
 * plain ResponseReader, not a list item reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the page info object.
internal object ShmeUpcomingMatchesQueryMatchesCompanionInvokePageInfoClosure1x1 : Function1<ResponseReader, ShmeUpcomingMatchesQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo =
      ShmeUpcomingMatchesQuery.PageInfo.invoke(reader)
}
