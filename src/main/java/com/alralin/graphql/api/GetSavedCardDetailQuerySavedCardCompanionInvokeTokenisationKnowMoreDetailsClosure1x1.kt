/*
 * Wraps the TokenisationKnowMoreDetails companion invoke as a stateless one-argument function that
 * builds that nested object from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQuerySavedCardCompanionInvokeTokenisationKnowMoreDetailsClosure1x1 :
    Lambda<GetSavedCardDetailQuery.TokenisationKnowMoreDetails>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.TokenisationKnowMoreDetails> {
  /**
   * The reader is passed on unchanged, so parsing and any failure come from
   * TokenisationKnowMoreDetails.invoke.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.TokenisationKnowMoreDetails =
      GetSavedCardDetailQuery.TokenisationKnowMoreDetails.invoke(reader)
}
