/*
 * Turns a ResponseReader into MiniProfileQuery.Awards as a function value, so awards parsing can
 * be passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCompanionInvokeAwardsClosure1x1 : Function1<ResponseReader, MiniProfileQuery.Awards> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.Awards {
        return MiniProfileQuery.Awards(reader)
    }
}
