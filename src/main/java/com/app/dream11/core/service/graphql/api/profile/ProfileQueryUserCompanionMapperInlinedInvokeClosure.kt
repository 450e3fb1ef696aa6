/*
 * Adapts User parsing to Apollo's ResponseFieldMapper; map makes the reader the run receiver and
 * returns whatever User.invoke builds, reading no fields itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.User
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryUserCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<User> {
    override fun map(responseReader: ResponseReader): User = responseReader.run {
        User.invoke(this)
    }
}
