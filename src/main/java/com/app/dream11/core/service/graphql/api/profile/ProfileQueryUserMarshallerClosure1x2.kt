/*
 * Writes each ProfilePic of the list as one object item through its marshaller, in list order. A
 * null list writes nothing, and a null entry is passed on as a null marshaller.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ProfileQueryUserMarshallerClosure1x2 : Function2<List<ProfileQuery.ProfilePic?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<ProfileQuery.ProfilePic?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
