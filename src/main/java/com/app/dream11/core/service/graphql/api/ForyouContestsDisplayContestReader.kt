/*
 * Singleton reader that builds a DisplayContest from a ResponseReader through that type's
 * companion invoke; the for-you contests list closure passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ForyouContestsDisplayContestReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.DisplayContest> {
  public override fun invoke(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.DisplayContest
      = ShmeUpcomingMatchesQuery.DisplayContest.invoke(responseReader)
}
