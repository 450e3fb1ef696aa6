/*
 * Adapts LoadingNotifier.notifyListener to a consumer: every accept call, whatever value it
 * receives, sends one loading event to the stored listener.
 */
package o;

import com.alralin.commons.ResponseListener;

public final class LoadingOnSubscribe implements AnyValueConsumer {
    public final ResponseListener listener;
    public final LoadingNotifier owner;

    public LoadingOnSubscribe(ResponseListener responseListener, LoadingNotifier owner) {
        this.listener = responseListener;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        LoadingNotifier.notifyListener(this.listener, this.owner);
    }
}
