/*
 * Reads an Icon object from a response reader by handing all parsing to
 * GetUpiIntentAppListQuery.Icon's invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUpiIntentAppListQueryHealthCompanionInvokeIconClosure1x1 : Function1<ResponseReader,
		GetUpiIntentAppListQuery.Icon> {
	public override fun invoke(reader: ResponseReader): GetUpiIntentAppListQuery.Icon =
			GetUpiIntentAppListQuery.Icon.invoke(reader)}
