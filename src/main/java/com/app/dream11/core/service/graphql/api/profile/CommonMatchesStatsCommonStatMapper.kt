/*
 * Builds a ProfileQuery.CommonStat from a reader, and the common stats list closure passes it to
 * readObject for each item.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object CommonMatchesStatsCommonStatMapper : Function1<ResponseReader,
    ProfileQuery.CommonStat> {
  override fun invoke(reader: ResponseReader): ProfileQuery.CommonStat =
      ProfileQuery.CommonStat(reader)
}
