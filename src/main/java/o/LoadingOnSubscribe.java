package o;

import com.alralin.commons.ResponseListener;

public final class LoadingOnSubscribe implements AnyValueConsumer {
    public final ResponseListener listener;
    public final CoordinatorLayout$OnPreDrawListener errorListener;

    public LoadingOnSubscribe(ResponseListener responseListener, CoordinatorLayout$OnPreDrawListener coordinatorLayout$OnPreDrawListener) {
        this.listener = responseListener;
        this.errorListener = coordinatorLayout$OnPreDrawListener;
    }

    @Override
    public final void accept(Object obj) {
        CoordinatorLayout$OnPreDrawListener.notifyListener(this.listener, this.errorListener);
    }
}
