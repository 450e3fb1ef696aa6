package com.app.dream11.core.service.graphql.bayonet.type;

import o.ComponentActivity$2$1;

/**
 * Maps the GraphQL ID scalar onto a Kotlin String for generated code.
 */
public enum CustomType implements ComponentActivity$2$1 {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "kotlin.String";
    }
  };
}
