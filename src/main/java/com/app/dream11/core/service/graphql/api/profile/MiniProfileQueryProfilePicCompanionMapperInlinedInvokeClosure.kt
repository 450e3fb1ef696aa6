/*
 * Satisfies the ResponseFieldMapper contract for the profile picture by passing the whole
 * ResponseReader to MiniProfileQuery.ProfilePic, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryProfilePicCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.ProfilePic> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.ProfilePic {
        return MiniProfileQuery.ProfilePic(responseReader)
    }
}
