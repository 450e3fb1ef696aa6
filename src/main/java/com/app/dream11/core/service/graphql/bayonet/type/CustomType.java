/*
 * Maps the GraphQL ID scalar to a Kotlin String so that Apollo scalar handling can read and write
 * it.
 */
package com.app.dream11.core.service.graphql.bayonet.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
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
