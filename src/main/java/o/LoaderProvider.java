/*
 * Factory that returns a new DefaultLoader on every call. Attaching only null-checks the context,
 * and detaching does nothing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class LoaderProvider implements LoaderFactory {
    @Override // o.LoaderFactory
    public Loader createLoader() {
        return new DefaultLoader();
    }

    @Override // o.LoaderFactory
    public void onAttached(Context context) {
        Intrinsics.checkNotNull(context, "context");
    }

    @Override // o.LoaderFactory
    public void onDetached(Context context) {
    }
}
