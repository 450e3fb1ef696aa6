/*
 * Supplies the module's Gson as a Provider; get, getGson and provideGson all end in one call to
 * the module.
 */
package o;

import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonProvider implements Provider<Object> {
    private final DatabaseModule module;

    public GsonProvider(DatabaseModule databaseModule) {
        this.module = databaseModule;
    }

    @Override
    public Object get() {
        return getGson();
    }

    public Gson getGson() {
        return provideGson(this.module);
    }

    public static GsonProvider create(DatabaseModule databaseModule) {
        return new GsonProvider(databaseModule);
    }

    public static Gson provideGson(DatabaseModule databaseModule) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null Gson.
        return Preconditions.checkNotNullFromProvides(databaseModule.provideGson());
    }
}
