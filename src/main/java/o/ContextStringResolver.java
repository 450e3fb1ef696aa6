/*
 * Dagger factory that supplies a String built by DefaultsModule.provideString from a Context; get
 * and the instance resolve pull the Context from the injected provider and pass it to the static
 * resolve, which rejects a null result.
 */
package o;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStringResolver implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return resolve();
    }

    public ContextStringResolver(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public String resolve() {
        return resolve(this.contextProvider.get());
    }

    public static ContextStringResolver create(Provider<Context> provider) {
        return new ContextStringResolver(provider);
    }

    public static String resolve(Context context) {
        // A null from the module throws NullPointerException with this message instead of being
        // returned to the caller.
        return Preconditions.checkNotNull(DefaultsModule.provideString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
