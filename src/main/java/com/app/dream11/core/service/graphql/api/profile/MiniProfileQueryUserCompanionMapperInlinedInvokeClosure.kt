/*
 * Satisfies the ResponseFieldMapper contract for a user by passing the whole ResponseReader to
 * MiniProfileQuery.User, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryUserCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.User> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.User {
        return MiniProfileQuery.User(responseReader)
    }
}
