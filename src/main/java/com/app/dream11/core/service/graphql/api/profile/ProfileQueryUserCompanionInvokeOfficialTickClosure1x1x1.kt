/*
 * Function object that turns a ResponseReader into an OfficialTick by calling OfficialTick.invoke,
 * the same parsing the OfficialTick ResponseFieldMapper uses.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeOfficialTickClosure1x1x1 : (ResponseReader) -> OfficialTick {
    override fun invoke(reader: ResponseReader): OfficialTick = OfficialTick.invoke(reader)
}
