package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps the root of a GetThemeQuery response into GetThemeQuery.Data.
 */
public class GetThemeQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetThemeQuery.Data> {
	public override fun map(responseReader: ResponseReader): GetThemeQuery.Data =
			GetThemeQuery.Data.invoke(responseReader)}
