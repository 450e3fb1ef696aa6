/*
 * Maps a whole GetThemeQuery response into its Data object by delegating to Data.invoke; the
 * mapper holds no state, so one instance can serve many reads.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetThemeQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetThemeQuery.Data> {
	public override fun map(responseReader: ResponseReader): GetThemeQuery.Data =
			GetThemeQuery.Data.invoke(responseReader)}
