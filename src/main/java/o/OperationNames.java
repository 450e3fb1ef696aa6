/*
 * Collects each operation's name into a LinkedHashSet, which keeps first-seen order and drops
 * repeats. An empty list gives an empty set, and a null list throws.
 */
package o;

import com.apollographql.apollo.api.Operation;

import java.util.LinkedHashSet;
import java.util.Set;

/** Names of GraphQL operations. */
public final class OperationNames {
    private OperationNames() {
    }

    /** The operation names of the group, in order, each once. */
    public static Set<String> namesOf(Operations operations) {
        Set<String> names = new LinkedHashSet<>();
        for (Operation<?, ?, ?> operation : operations.operations) {
            names.add(operation.name().name());
        }
        return names;
    }
}
