/*
 * Adapts a SupportSQLiteStatement to DatabaseStatement for statements that return no rows: execute
 * and close pass straight through, bindString maps null to bindNull, and executeQuery always
 * throws UnsupportedOperationException.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatementWrapper implements DatabaseStatement {
    @NotNull
    private final SupportSQLiteStatement statement;

    public StatementWrapper(@NotNull SupportSQLiteStatement statement) {
        super();
        this.statement = statement;
    }

    @NotNull
    @Override
    public QueryCursor executeQuery() {
        return (QueryCursor) (Object) unsupported();
    }

    @Override
    public void close() {
        try {
            this.statement.close();
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw never runs; it only lets the compiler
            // treat the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    @Override
    public void bindString(int index, @Nullable String value) {
        // A null value is bound as SQL NULL rather than passed to bindString.
        if (value == null) {
            this.statement.bindNull(index);
        } else {
            this.statement.bindString(index, value);
        }
    }

    // Queries cannot be run through this statement.
    public static Void unsupported() {
        throw new UnsupportedOperationException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, escapes unwrapped.
        throw (T) thrown;
    }
}
