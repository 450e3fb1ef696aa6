/*
 * Writes the query's variables to an InputFieldWriter, including limit and screen only when each
 * was marked defined.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedprofile

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetRecommendedProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetRecommendedProfileQuery) :
	InputFieldMarshaller {
	@Throws(IOException::class)
	override fun marshal(writer: InputFieldWriter) {
		if (query.limit.defined) {
			writer.writeInt("limit", query.limit.value)
		}
		if (query.screen.defined) {
			// A defined screen is sent by its rawValue, so a null value reaches the writer as
			// null.
			writer.writeString("screen", query.screen.value?.rawValue)
		}
	}
}
