/*
 * Wraps MiniProfileQuery.OfficialTick parsing as a function value, so a list item reader can build
 * each official tick object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserOfficialTickElementReader : Function1<ResponseReader, MiniProfileQuery.OfficialTick> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.OfficialTick {
        return MiniProfileQuery.OfficialTick(reader)
    }
}
