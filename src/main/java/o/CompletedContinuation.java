/*
 * Holds the outcome of a kotlinx cancellable continuation together with what to run if it is
 * cancelled: a CancelHandler, an onCancellation function, an idempotentResume object and the
 * cause. All fields are final, so instances never change. copy and copy$default build altered
 * versions, and the mask constructor builds one with chosen fields left null. invokeHandlers is
 * the only method that acts on the stored callbacks, and it does so by calling back into the
 * CancellableContinuationImpl it is given.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Immutable value holding a result with optional cancellation parts; equality and hash cover all
 * five fields.
 */
final class CompletedContinuation {
    public final Throwable cancelCause;
    /**
     * May be null; invokeHandlers then skips it.
     */
    public final CancelHandler cancelHandler;
    /**
     * An opaque Object that only takes part in equals, hashCode and toString here.
     */
    public final Object idempotentResume;
    /**
     * May be null independently of cancelHandler; each is checked on its own.
     */
    public final Function1<Throwable, Unit> onCancellation;
    /**
     * Any object, null included; equality and hashing treat it like the other four fields.
     */
    public final Object result;

    // each set bit of the mask takes that argument from the given instance
    public static CompletedContinuation copy$default(CompletedContinuation original, Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
        // Bits: 1 result, 2 cancelHandler, 4 onCancellation, 8 idempotentResume, 16 cancelCause.
        // Example: mask 17 keeps this instance's result and cause and takes the other three from
        // the arguments.
        if ((mask & 1) != 0) {
            result = original.result;
        }
        if ((mask & 2) != 0) {
            cancelHandler = original.cancelHandler;
        }
        if ((mask & 4) != 0) {
            onCancellation = original.onCancellation;
        }
        if ((mask & 8) != 0) {
            idempotentResume = original.idempotentResume;
        }
        if ((mask & 16) != 0) {
            cancelCause = original.cancelCause;
        }
        // Bits clear in the mask keep the caller's arguments. With mask 0 the result is the same
        // as passing the five arguments to copy directly.
        return copy(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    /**
     * Stores all five arguments as given, with no checks; null is accepted for each field.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // Unchecked narrowing of the wildcard type; invokeHandlers passes it a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // each set bit of the mask leaves that argument at null
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask) {
        // Result is always passed through, so bit 1 has no effect here. Example: mask 6 nulls
        // cancelHandler and onCancellation.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * True only when a non-null cause was stored.
     */
    public final boolean getHasCancelCause() {
        return this.cancelCause != null;
    }

    /**
     * Static, so it reads nothing from an existing instance; copy$default supplies the kept fields
     * from the original before calling it.
     */
    public static CompletedContinuation copy(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early without comparing any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal, which matches hashCode hashing a null
        // field as 0.
        CompletedContinuation other = (CompletedContinuation) obj;
        // Compares the same five fields that hashCode combines; change both together.
        return Intrinsics.areEqual(this.result, other.result) && Intrinsics.areEqual(this.cancelHandler, other.cancelHandler) && Intrinsics.areEqual(this.onCancellation, other.onCancellation) && Intrinsics.areEqual(this.idempotentResume, other.idempotentResume) && Intrinsics.areEqual(this.cancelCause, other.cancelCause);
    }

    @Override
    public int hashCode() {
        // Multiplier-31 hash with null fields counted as 0. Example: with only a result of hash h,
        // the value is h*31^4 = h*923521.
        Object result = this.result;
        int causeHash = 0;
        int resultHash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int handlerHash = (resultHash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        int cancellationHash = (handlerHash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int resumeHash = (cancellationHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        // The cause is added last and is not multiplied again, so it counts at weight 1. Example:
        // with only a cause of hash c, the result is c.
        if (cancelCause != null) {
            causeHash = cancelCause.hashCode();
        }
        return resumeHash + causeHash;
    }

    @Override
    public String toString() {
        // Prints all five fields in the constructor's parameter order.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    /**
     * Runs cancelHandler first, then onCancellation, each only if present; both receive the same
     * cause.
     */
    public final void invokeHandlers(CancellableContinuationImpl<?> state, Throwable cause) {
        CancelHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            state.callCancelHandler(cancelHandler, cause);
        }
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        // Checked separately from cancelHandler, so either callback runs without the other when
        // only one is present.
        if (onCancellation != null) {
            state.callOnCancellation(onCancellation, cause);
        }
    }
}
