/*
 * Puts Tag parsing behind ResponseFieldMapper; map forwards the incoming reader to Tag.invoke, so
 * the fields read and their order are decided there.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Tag
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryTagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Tag> {
    override fun map(responseReader: ResponseReader): Tag = responseReader.run {
        Tag.invoke(this)
    }
}
