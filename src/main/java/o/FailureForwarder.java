package o;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Adapts a Play services failure callback to a FailureHandler. Every failure calls handleFailure,
 * and the exception is not passed on.
 */
public final class FailureForwarder implements OnFailureListener {
    public final FailureHandler target;

    public FailureForwarder(FailureHandler handler) {
        this.target = handler;
    }

    @Override
    public final void onFailure(Exception e) {
        this.target.handleFailure();
    }
}
