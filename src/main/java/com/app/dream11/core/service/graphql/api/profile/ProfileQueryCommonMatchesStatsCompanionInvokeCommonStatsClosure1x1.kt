package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads one item of the common stats list as a nested object.
internal object ProfileQueryCommonMatchesStatsCompanionInvokeCommonStatsClosure1x1 :
    Function1<ListItemReader, ProfileQuery.CommonStat> {
  /**
   * Each call consumes one element of the common stats list; the reader decides what happens on a
   * null item.
   */
  override fun invoke(reader: ListItemReader): ProfileQuery.CommonStat =
      reader.readObject<ProfileQuery.CommonStat>(CommonMatchesStatsCommonStatMapper)
}
