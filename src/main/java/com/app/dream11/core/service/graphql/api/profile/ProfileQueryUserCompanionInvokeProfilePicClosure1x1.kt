/*
 * Reads one list item as a ProfileQuery.ProfilePic. The item's object goes to ProfilePicReader,
 * which delegates to ProfilePic's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeProfilePicClosure1x1 :
    Function1<ResponseReader.ListItemReader, ProfileQuery.ProfilePic> {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.ProfilePic =
      reader.readObject(ProfilePicReader)
}
