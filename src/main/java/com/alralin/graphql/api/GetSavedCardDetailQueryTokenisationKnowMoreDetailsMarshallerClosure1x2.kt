/*
 * Writes a nullable string list item by item through a ResponseWriter.ListItemWriter, and its body
 * matches the other know-more marshaller closure.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryTokenisationKnowMoreDetailsMarshallerClosure1x2 :
    Lambda<Unit>(2), Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list and an empty list both write nothing.
   */
  override fun invoke(`value`: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // writes each string as a list item
    if (value != null) 
    
      // List order is kept, so ["x", "y"] yields writeString("x") and then writeString("y").
      for (item in value) 
    
        listItemWriter.writeString(item)
      
    
  }
}
