/*
 * Adapts OfficialTick parsing to Apollo's ResponseFieldMapper; map only forwards the reader to
 * OfficialTick.invoke, so all field reading and null handling happen there.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryOfficialTickCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<OfficialTick> {
    override fun map(responseReader: ResponseReader): OfficialTick = responseReader.run {
        OfficialTick.invoke(this)
    }
}
