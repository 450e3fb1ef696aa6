package o;

public class ResumableCallback<T> extends getViewFragment<T> implements requireActivity {
    public final performPause<T> continuation;

    public ResumableCallback(performResume context, performPause<? super T> continuation) {
        super(context, true, true);
        // The unchecked cast lets a continuation of any supertype receive T results.
        this.continuation = (performPause<T>) continuation;
    }

    @Override
    protected final boolean valueOf() {
        return true;
    }

    @Override
    public final requireActivity getCallerFrame() {
        performPause<T> continuation = this.continuation;
        // The caller frame exists only when the continuation also implements requireActivity;
        // otherwise it is null.
        return continuation instanceof requireActivity ? (requireActivity) continuation : null;
    }

    public final setExitAnimationOrder getParent() {
        allocBackStackIndex handle = HaptikSDK$d();
        return handle != null ? handle.Instrument() : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    protected void a_(Object obj) {
        performPause<T> continuation = this.continuation;
        // Resumes the stored continuation directly with the wrapped result.
        continuation.resumeWith(dispatchOnAttachFragment.valueOf(obj, continuation));
    }

    @Override
    protected void Instrument(Object obj) {
        findKeyForValue.valueOf(performSaveInstanceState.valueOf(this.continuation), dispatchOnAttachFragment.valueOf(obj, this.continuation), null, 2);
    }
}
