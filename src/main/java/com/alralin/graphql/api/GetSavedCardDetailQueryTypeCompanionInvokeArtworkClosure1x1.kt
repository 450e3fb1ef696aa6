/*
 * Turns one list element into an Artwork by opening it as an object and passing the inner
 * ResponseReader to Artwork.invoke.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
/**
 * The outer ListItemReader addresses the element, while the nested lambda given to readObject
 * receives the inner ResponseReader.
 */
internal object GetSavedCardDetailQueryTypeCompanionInvokeArtworkClosure1x1 :
    Lambda<GetSavedCardDetailQuery.Artwork>(1),
    Function1<ResponseReader.ListItemReader, GetSavedCardDetailQuery.Artwork> {
  // reads the list item as a nested artwork object
  override fun invoke(`reader`: ResponseReader.ListItemReader): GetSavedCardDetailQuery.Artwork =
      reader.readObject { reader: ResponseReader -> GetSavedCardDetailQuery.Artwork.invoke(reader) }
}
