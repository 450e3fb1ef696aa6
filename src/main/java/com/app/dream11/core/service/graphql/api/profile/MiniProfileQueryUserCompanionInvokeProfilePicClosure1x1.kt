/*
 * Reads one item of a profile picture list by passing UserProfilePicElementReader to readObject,
 * which builds a MiniProfileQuery.ProfilePic from the nested object reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCompanionInvokeProfilePicClosure1x1 : Function1<ResponseReader.ListItemReader, MiniProfileQuery.ProfilePic> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.ProfilePic {
        return reader.readObject(UserProfilePicElementReader)
    }
}
