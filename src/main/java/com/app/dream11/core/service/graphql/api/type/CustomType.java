/*
 * Maps two GraphQL custom scalars for the Apollo library: each constant gives its schema type name
 * and the class its values become.
 */
package com.app.dream11.core.service.graphql.api.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
    DATE {
        @Override
        public String className() {
            return "java.util.Date";
        }

        @Override
        public String typeName() {
            return "Date";
        }
    },
    /**
     * ID values become plain strings, not a separate type.
     */
    ID {
        @Override
        public String className() {
            return "kotlin.String";
        }

        @Override
        public String typeName() {
            return "ID";
        }
    }
}
