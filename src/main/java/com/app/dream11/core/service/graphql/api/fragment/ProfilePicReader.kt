/*
 * Builds a ProfilePic from a ResponseReader; the profile picture list-item reader hands it to
 * readObject for each item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicReader : Function1<ResponseReader, GRecommendedProfile.ProfilePic> {
  public override fun invoke(reader: ResponseReader): GRecommendedProfile.ProfilePic =
      GRecommendedProfile.ProfilePic(reader)
}
