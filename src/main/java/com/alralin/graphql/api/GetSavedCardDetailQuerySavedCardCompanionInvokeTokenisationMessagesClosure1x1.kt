/*
 * Wraps the TokenisationMessages companion invoke as a stateless one-argument function that builds
 * that nested object from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQuerySavedCardCompanionInvokeTokenisationMessagesClosure1x1 :
    Lambda<GetSavedCardDetailQuery.TokenisationMessages>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.TokenisationMessages> {
  /**
   * Passes the reader on unchanged, and this singleton keeps no state, so it can serve every read.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.TokenisationMessages =
      GetSavedCardDetailQuery.TokenisationMessages.invoke(reader)
}
