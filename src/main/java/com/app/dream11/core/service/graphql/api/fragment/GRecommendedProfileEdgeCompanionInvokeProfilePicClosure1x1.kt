package com.app.dream11.core.service.graphql.api.fragment

import runtime.ResponseReader

// Reads one item of the profile picture list as a ProfilePic object.
internal object GRecommendedProfileEdgeCompanionInvokeProfilePicClosure1x1 :
    Function1<ResponseReader.ObjectReader, GRecommendedProfile.ProfilePic?> {
  /**
   * Delegates to ProfilePicReader; a null list item passes through as null rather than failing.
   */
  public override fun invoke(reader: ResponseReader.ObjectReader): GRecommendedProfile.ProfilePic? =
      reader.readObject(ProfilePicReader)
}
