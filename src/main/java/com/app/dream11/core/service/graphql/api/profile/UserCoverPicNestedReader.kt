/*
 * Parses one CoverPic from a ResponseReader via CoverPic.invoke; the cover-pic list closure hands
 * this object to readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CoverPic
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserCoverPicNestedReader : (ResponseReader) -> CoverPic {
    override fun invoke(reader: ResponseReader): CoverPic = CoverPic.invoke(reader)
}
