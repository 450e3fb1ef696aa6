/*
 * Writes a nullable list of strings through a ResponseWriter.ListItemWriter as a stateless
 * two-argument function.
 */
package com.alralin.graphql.api

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName", "PropertyName",
  "RemoveExplicitTypeArguments", "JoinDeclarationAndAssignment", "IfThenToElvis",
  "RemoveUnnecessaryParentheses")
internal object GetSavedCardDetailQueryTokenisationEnforcedConsentDetailsMarshallerClosure1x1 :
    Lambda<Unit>(2), Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list or an empty list writes no items.
   */
  override fun invoke(`value`: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // writes each string as a list item
    if (value != null) 
    
      // Items are written in list order, so ["a", "b"] gives writeString("a") and then
      // writeString("b").
      for (item in value) 
    
        listItemWriter.writeString(item)
      
    
  }
}
