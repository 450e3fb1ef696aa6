/*
 * Maps a whole GetUpiIntentAppListQuery response into its Data object by delegating to
 * Data.invoke; the mapper keeps no state between calls.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetUpiIntentAppListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetUpiIntentAppListQuery.Data> {
	public override fun map(responseReader: ResponseReader): GetUpiIntentAppListQuery.Data =
			GetUpiIntentAppListQuery.Data.invoke(responseReader)}
