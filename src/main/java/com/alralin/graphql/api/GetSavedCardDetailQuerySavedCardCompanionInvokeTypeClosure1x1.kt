/*
 * Wraps the Type companion invoke as a stateless one-argument function that builds a Type from a
 * ResponseReader.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQuerySavedCardCompanionInvokeTypeClosure1x1 :
    Lambda<GetSavedCardDetailQuery.Type>(1),
    Function1<ResponseReader, GetSavedCardDetailQuery.Type> {
  /**
   * Passes the reader on unchanged, so all parsing belongs to Type.invoke.
   */
  override fun invoke(`reader`: ResponseReader): GetSavedCardDetailQuery.Type =
      GetSavedCardDetailQuery.Type.invoke(reader)
}
