/*
 * Maps the two custom GraphQL scalars to their schema type names and to the Kotlin class each maps
 * to: ID to kotlin.String and JsonObject to kotlin.Any.
 */
package com.alralin.graphql.type;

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
    },
    JSONOBJECT {
        @Override
        public String typeName() {
            return "JsonObject";
        }

        @Override
        public String className() {
            return "kotlin.Any";
        }
    }
}
