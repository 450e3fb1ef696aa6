/*
 * Maps a whole response to GetRecommendedProfileQuery.Data by handing the ResponseReader to the
 * Data companion's factory; it keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetRecommendedProfileQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetRecommendedProfileQuery.Data> {
	override fun map(responseReader: ResponseReader): GetRecommendedProfileQuery.Data {
		return GetRecommendedProfileQuery.Data.Companion.invoke(responseReader)
	}
}
