/*
 * Fans each interactive-request callback out to a set of listeners that must all share one request
 * type. The constructor checks that type once. After that, onRequestComplete, onSuccess, onError
 * and onCancel each call every listener in the set's iteration order, and getRequestType reports
 * the composite's own type.
 */
package app;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CompositeInteractiveListener<T extends InteractiveRequestListener<S, U, V>, S, U, V> implements InteractiveRequestListener<S, U, V>
{
    private String requestType;
    private Set<T> registries;
    
    public CompositeInteractiveListener(final String requestType, final Set<T> registries) {
        this.requestType = requestType;
        // A null set becomes an empty one, so the callbacks then do nothing.
        this.registries = ((registries == null) ? Collections.emptySet() : registries);
        final Iterator<T> iterator = this.registries.iterator();
        while (iterator.hasNext()) {
            final T listener = iterator.next();
            // Validation runs only here. A listener whose type differs, for example composite "a"
            // with listener "b", throws IllegalStateException naming both types.
            if (!requestType.equals(listener.getRequestType())) {
                final StringBuilder message = new StringBuilder().append("AggregateInteractiveListener created for request type \"").append(requestType).append("\" but received listener with request type \"").append(listener.getRequestType()).append("\"");
                throw new IllegalStateException(message.toString());
            }
        }
    }
    
    @Override
    public void onRequestComplete(final Context context, final InteractiveRequestRecord interactiveRequestRecord, final Uri uri) {
        // There is no catch, so an exception from one listener skips the listeners after it.
        for (final T listener : this.registries) {
            listener.onRequestComplete(context, interactiveRequestRecord, uri);
        }
    }
    
    @Override
    public void onError(final V v) {
        for (final T listener : this.registries) {
            listener.onError(v);
        }
    }
    
    @Override
    public void onSuccess(final S s) {
        for (final T listener : this.registries) {
            listener.onSuccess(s);
        }
    }
    
    @Override
    public String getRequestType() {
        return this.requestType;
    }
    
    @Override
    public void onCancel(final U u) {
        for (final T listener : this.registries) {
            listener.onCancel(u);
        }
    }
}
