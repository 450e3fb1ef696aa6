/*
 * Writes a nullable list of ProfilePic values into a GraphQL response list as one item per entry,
 * each entry using its own marshaller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MiniProfileQueryUserMarshallerClosure1x1 :
    Function2<List<@JvmSuppressWildcards MiniProfileQuery.ProfilePic?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MiniProfileQuery.ProfilePic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null entries are written as null items
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
