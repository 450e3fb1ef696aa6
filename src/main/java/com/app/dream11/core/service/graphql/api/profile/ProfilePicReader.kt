/*
 * Turns a ResponseReader into a ProfileQuery.ProfilePic by delegating to ProfilePic's companion
 * invoke. It is passed as a function value to readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicReader : Function1<ResponseReader, ProfileQuery.ProfilePic> {
  override fun invoke(reader: ResponseReader): ProfileQuery.ProfilePic =
      ProfileQuery.ProfilePic.invoke(reader)
}
