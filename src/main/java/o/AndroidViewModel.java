package o;

import java.util.Set;

public final class AndroidViewModel
{
    /**
     * Rejects a null receiver, then returns the names of the given operations.
     */
    public static final Set<String> operationNames(final Operations operations) {
        NullChecks.checkNotNullParameter(operations, "<this>");
        return OperationNames.namesOf(operations);
    }
}
