/*
 * Writes a nullable list of Artwork values through a ResponseWriter.ListItemWriter, each as a
 * nested object produced by that item's own marshaller.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryTypeMarshallerClosure1x1 :
    Lambda<Unit>(2), Function2<List<GetSavedCardDetailQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list or an empty list writes no items.
   */
  override fun invoke(`value`: List<GetSavedCardDetailQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // writes each artwork as a nested object item
    if (value != null) 
    
      // Each element gets one writeObject call, in list order.
      for (item in value) 
    
        listItemWriter.writeObject(item.marshaller())
      
    
  }
}
