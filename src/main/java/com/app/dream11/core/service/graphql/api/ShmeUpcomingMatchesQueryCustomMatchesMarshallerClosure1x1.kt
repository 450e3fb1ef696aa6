/*
 * Singleton Function2 that writes a list of nullable Edge1 entries into an Apollo list writer, one
 * object item for each entry.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

internal object ShmeUpcomingMatchesQueryCustomMatchesMarshallerClosure1x1 :
    Function2<List<ShmeUpcomingMatchesQuery.Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.Edge1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null entry passes null to writeObject in place of a
    // marshaller.
    list?.forEach { it1 ->
      listItemWriter.writeObject(it1?.marshaller())
    }
  }
}
