/*
 * A load failure result that wraps the exception which stopped "log-list.sig" from loading.
 * Equality and hashing are decided by the wrapped exception alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureLoadException extends LoadResult.Failure {
    private final Exception cause;

    public SignatureLoadException(Exception exception) {
        super();
        this.cause = exception;
    }

    public final Exception getCause() {
        return this.cause;
    }

    @Override
    public String toString() {
        // The text includes the full stack trace, rendered by Kotlin's stackTraceToString, not
        // just the message.
        StringBuilder builder = (new StringBuilder()).append("log-list.sig failed to load with ");
        Exception exception = this.cause;
        return builder.append(kotlin.ExceptionsKt.stackTraceToString(exception)).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SignatureLoadException)) {
            return false;
        } else {
            SignatureLoadException that = (SignatureLoadException) other;
            // Intrinsics.areEqual treats two null causes as equal; otherwise it defers to the
            // exception's own equals.
            return Intrinsics.areEqual(this.cause, that.cause);
        }
    }

    @Override
    public int hashCode() {
        return this.cause.hashCode();
    }
}
