/*
 * Holds one Context and hands back the same object it was given; it makes no copy and no wrapper.
 */
package o;

import android.content.Context;

/** A service bound to the Context NetworkModule.provideContextService receives (o.ServiceProviderFactory). */
public final class ContextService {
    private final Context context;

    public ContextService(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
