/*
 * Exposes operationNames as a static method that takes the receiver as its first argument;
 * OperationNames.namesOf does the work.
 */
package o;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class OperationsKt
{
    /**
     * Rejects a null receiver, then returns the names of the given operations.
     */
    public static final Set<String> operationNames(final Operations operations) {
        Intrinsics.checkNotNullParameter(operations, "<this>");
        return OperationNames.namesOf(operations);
    }
}
