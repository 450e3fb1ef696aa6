package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the profile picture list as a ProfilePic object.
internal object GRecommendedProfileEdgeCompanionInvokeProfilePicClosure1x1 :
    Function1<ResponseReader.ListItemReader, GRecommendedProfile.ProfilePic> {
  /**
   * Delegates to ProfilePicReader; a null list item passes through as null rather than failing.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): GRecommendedProfile.ProfilePic =
      reader.readObject(ProfilePicReader)
}
