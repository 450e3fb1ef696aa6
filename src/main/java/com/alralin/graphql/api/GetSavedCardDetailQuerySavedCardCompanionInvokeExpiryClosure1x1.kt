/*
 * Wraps the Expiry companion invoke as a stateless one-argument function that builds an Expiry
 * from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQuerySavedCardCompanionInvokeExpiryClosure1x1 :
    Lambda<GetSavedCardDetailQuery.Expiry>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.Expiry> {
  /**
   * Passes the reader on unchanged, so results and errors come only from Expiry.invoke.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.Expiry =
      GetSavedCardDetailQuery.Expiry.invoke(reader)
}
