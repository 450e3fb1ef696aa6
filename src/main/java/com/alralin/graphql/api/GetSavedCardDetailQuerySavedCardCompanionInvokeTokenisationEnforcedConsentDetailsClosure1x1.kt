/*
 * Wraps the TokenisationEnforcedConsentDetails companion invoke as a stateless one-argument
 * function, so a ResponseReader for that nested object can be passed where a reader-to-object
 * function is expected.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQuerySavedCardCompanionInvokeTokenisationEnforcedConsentDetailsClosure1x1 :
    Lambda<GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails> {
  /**
   * Passes the reader on unchanged and adds no logic of its own.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails =
      GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails.invoke(reader)
}
