/*
 * Wraps the FinalAppealDetails companion invoke as a stateless one-argument function that builds
 * that nested object from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsCompanionInvokeFinalAppealDetailsClosure1x1 :
    Lambda<GetSavedCardDetailQuery.FinalAppealDetails>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.FinalAppealDetails> {
  /**
   * Passes the reader on unchanged, so results and failures come only from
   * FinalAppealDetails.invoke.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.FinalAppealDetails =
      GetSavedCardDetailQuery.FinalAppealDetails.invoke(reader)
}
