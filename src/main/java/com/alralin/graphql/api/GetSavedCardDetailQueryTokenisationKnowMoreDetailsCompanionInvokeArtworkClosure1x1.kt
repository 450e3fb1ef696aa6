/*
 * Wraps the Artwork1 companion invoke as a stateless one-argument function that builds an
 * Artwork1, not an Artwork or an Artwork2, from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryTokenisationKnowMoreDetailsCompanionInvokeArtworkClosure1x1 :
    Lambda<GetSavedCardDetailQuery.Artwork1>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.Artwork1> {
  /**
   * Passes the reader on unchanged and adds no logic.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.Artwork1 =
      GetSavedCardDetailQuery.Artwork1.invoke(reader)
}
