/*
 * A mutable holder: operations is a public field that stays null until assigned.
 */
package o;

import com.apollographql.apollo.api.Operation;

import java.util.List;

/** A group of GraphQL operations (OperationsKt.operationNames). */
public final class Operations {
    public List<Operation<?, ?, ?>> operations;
}
