/*
 * Wraps Badges.invoke as a stateless function value from ResponseReader to Badges, usable wherever
 * a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Badges
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeBadgesClosure1x1 : (ResponseReader) -> Badges {
    override fun invoke(reader: ResponseReader): Badges = Badges.invoke(reader)
}
