/*
 * Scoped coroutine that wraps a caller's continuation and hands its final result back to that
 * continuation. The result is passed straight to resumeWith after an in-place resume, or
 * dispatched through the continuation's interceptor after completion. Exceptional states are
 * converted into failure results by recoverResult.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumableCallback<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> continuation;

    public ResumableCallback(CoroutineContext context, Continuation<? super T> continuation) {
        // The two true flags ask AbstractCoroutine to attach to the parent job from context and to
        // start active.
        super(context, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        // Marks the coroutine as scoped, so a child failure is delivered back to this scope.
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        // The caller frame exists only when the continuation also implements CoroutineStackFrame;
        // otherwise it is null.
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    public final Job getParent() {
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        // Gives null when there is no parent handle, for example when the context had no Job.
        return handle != null ? handle.getParent() : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // Supplies no stack trace element for this frame.
        return null;
    }

    @Override
    protected void afterResume(Object obj) {
        Continuation<T> continuation = this.continuation;
        // Resumes the caller directly on the current thread, without redispatching.
        continuation.resumeWith(CompletionStateKt.recoverResult(obj, continuation));
    }

    @Override
    protected void afterCompletion(Object obj) {
        // Goes through the intercepted continuation, so the caller resumes on its own dispatcher
        // and respects cancellation.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStateKt.recoverResult(obj, this.continuation), null);
    }
}
