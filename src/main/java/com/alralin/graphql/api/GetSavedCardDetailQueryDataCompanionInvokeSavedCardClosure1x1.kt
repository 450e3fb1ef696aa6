/*
 * Wraps the SavedCard companion invoke as a stateless one-argument function that builds a
 * SavedCard from a ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryDataCompanionInvokeSavedCardClosure1x1 :
    Lambda<GetSavedCardDetailQuery.SavedCard>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.SavedCard> {
  /**
   * The reader is passed on unchanged, so any parsing or failure comes from SavedCard.invoke
   * itself.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.SavedCard =
      GetSavedCardDetailQuery.SavedCard.invoke(reader)
}
