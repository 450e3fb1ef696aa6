/*
 * Wraps ProfileQuery.User.invoke as a stateless function object, so a ResponseReader can be turned
 * into a User wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryDataCompanionInvokeUserClosure1x1 : (ResponseReader) -> ProfileQuery.User {
    override fun invoke(reader: ResponseReader): ProfileQuery.User = ProfileQuery.User.invoke(reader)
}
