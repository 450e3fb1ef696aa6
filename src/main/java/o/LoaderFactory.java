/*
 * createLoader takes no context, while the attach and detach callbacks each receive the context
 * concerned.
 */
package o;

import android.content.Context;

/**
 * Makes loaders and is told when it is attached to or detached from a context (LoaderProvider is the default).
 */
public interface LoaderFactory {
    Loader createLoader();

    void onAttached(Context context);

    void onDetached(Context context);
}
