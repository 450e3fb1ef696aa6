/*
 * Reads a Logo object from a response reader, handing all parsing to GetThemeQuery.Logo's invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetThemeQueryThemeCompanionInvokeLogoClosure1x1 : Function1<ResponseReader, GetThemeQuery.Logo> {
	public override fun invoke(reader: ResponseReader): GetThemeQuery.Logo = GetThemeQuery.Logo.invoke(reader)}
