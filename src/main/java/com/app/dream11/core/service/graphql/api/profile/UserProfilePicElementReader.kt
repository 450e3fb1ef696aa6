/*
 * Wraps MiniProfileQuery.ProfilePic parsing as a function value, so a list item reader can build
 * each profile picture object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserProfilePicElementReader : Function1<ResponseReader, MiniProfileQuery.ProfilePic> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.ProfilePic {
        return MiniProfileQuery.ProfilePic(reader)
    }
}
