/*
 * Reads a single list element as a String through a ResponseReader.ListItemReader, packaged as a
 * stateless one-argument function object.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
/**
 * As a singleton object it holds no state, so one instance can serve every list read.
 */
internal object GetSavedCardDetailQueryTokenisationKnowMoreDetailsCompanionInvokeLongMessagesClosure1x1 :
    Lambda<String>(1), Function1<ResponseReader.ListItemReader, String> {
  // reads the list item as a plain string
  override fun invoke(`reader`: ResponseReader.ListItemReader): String = reader.readString()
}
