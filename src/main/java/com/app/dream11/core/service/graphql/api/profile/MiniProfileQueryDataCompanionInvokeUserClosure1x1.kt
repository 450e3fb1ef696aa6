/*
 * Turns a ResponseReader into MiniProfileQuery.User as a function value, so user parsing can be
 * passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryDataCompanionInvokeUserClosure1x1 : Function1<ResponseReader, MiniProfileQuery.User> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.User {
        return MiniProfileQuery.User(reader)
    }
}
