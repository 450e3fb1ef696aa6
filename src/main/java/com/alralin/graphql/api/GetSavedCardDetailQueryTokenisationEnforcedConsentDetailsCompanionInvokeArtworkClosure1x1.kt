/*
 * Wraps the Artwork2 companion invoke as a stateless one-argument function that builds an
 * Artwork2, not an Artwork or an Artwork1, from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsCompanionInvokeArtworkClosure1x1 :
    Lambda<GetSavedCardDetailQuery.Artwork2>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.Artwork2> {
  /**
   * Passes the reader on unchanged and adds no logic.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.Artwork2 =
      GetSavedCardDetailQuery.Artwork2.invoke(reader)
}
