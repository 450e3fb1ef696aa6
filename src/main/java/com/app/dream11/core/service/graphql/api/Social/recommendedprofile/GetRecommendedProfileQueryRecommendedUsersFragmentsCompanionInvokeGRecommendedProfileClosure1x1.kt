/*
 * Wraps the GRecommendedProfile companion's reader-based factory as a function value, so a
 * ResponseReader can be turned into a recommended-profile fragment.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetRecommendedProfileQueryRecommendedUsersFragmentsCompanionInvokeGRecommendedProfileClosure1x1 :
	(ResponseReader) -> GRecommendedProfile {
	override fun invoke(reader: ResponseReader): GRecommendedProfile {
		return GRecommendedProfile.Companion.invoke(reader)
	}
}
