/*
 * Reads a Health object from a response reader, delegating all parsing to
 * GetUpiIntentAppListQuery.Health's invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUpiIntentAppListQueryUpiIntentAppCompanionInvokeHealthClosure1x1 : Function1<ResponseReader,
		GetUpiIntentAppListQuery.Health> {
	public override fun invoke(reader: ResponseReader): GetUpiIntentAppListQuery.Health =
			GetUpiIntentAppListQuery.Health.invoke(reader)}
