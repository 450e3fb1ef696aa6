package o;

import com.alralin.commons.ResponseListener;

public final class LoadingOnSubscribe implements AnyValueConsumer {
    public final ResponseListener listener;
    public final CoordinatorLayout$OnPreDrawListener owner;

    public LoadingOnSubscribe(ResponseListener responseListener, CoordinatorLayout$OnPreDrawListener owner) {
        this.listener = responseListener;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        CoordinatorLayout$OnPreDrawListener.notifyListener(this.listener, this.owner);
    }
}
