/*
 * Puts ProfilePic parsing behind the ResponseFieldMapper interface; map passes the reader
 * unchanged to ProfilePic.invoke and returns the object that call builds.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.ProfilePic
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryProfilePicCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProfilePic> {
    override fun map(responseReader: ResponseReader): ProfilePic = responseReader.run {
        ProfilePic.invoke(this)
    }
}
