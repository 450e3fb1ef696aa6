/*
 * Hand-written component that builds CoreClient instances. The constructor wires one provider per
 * binding from the three modules: four are DoubleCheck-scoped, so they call their module once and
 * then reuse that object, and the context provider is not. The Builder requires all three modules
 * before build, and getCoreClient creates a new client and fills its fields from the providers.
 */
package o;

import android.content.Context;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;
import com.google.gson.Gson;

import common.ConfigProvider;
import common.DatabaseInjector;
import common.NetworkClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The CoreClient component in the form Dagger generates it (written out, no annotation
 * processing): one scoped provider per binding from the database, network and service modules;
 * getCoreClient builds a CoreClient and injects its fields.
 */
public final class DaggerCoreClientComponent implements CoreClientComponent {
    /**
     * Scoped: the first get calls GsonProvider, and later gets return that same Gson.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DatabaseInjector> databaseInjectorProvider;
    private final Provider<ConfigProvider> configProvider;

    private DaggerCoreClientComponent(DatabaseModule databaseModule, NetworkModule networkModule, ServiceModule serviceModule) {
        gsonProvider = DoubleCheck.provider(() -> GsonProvider.provideGson(databaseModule));
        networkClientProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(networkModule.provideNetworkClient()));
        // Not wrapped in DoubleCheck, so every inject calls provideContext again.
        contextProvider = () -> Preconditions.checkNotNullFromProvides(serviceModule.provideContext());
        // Scoped like the other module bindings, so all clients from this component share one
        // DatabaseInjector.
        databaseInjectorProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(databaseModule.provideDatabaseInjector()));
        configProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(serviceModule.provideConfigProvider()));
    }

    public static CoreClientComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public CoreClient getCoreClient() {
        // Every call makes a new CoreClient, but the scoped fields it gets are the same objects
        // each time.
        CoreClient client = new CoreClient();
        inject(client);
        return client;
    }

    @Override
    public void inject(CoreClient target) {
        // Assigns the fields directly, so CoreClient must expose them to this package; calling
        // inject again on an existing client overwrites its fields.
        target.gson = gsonProvider.get();
        target.networkClient = networkClientProvider.get();
        target.context = contextProvider.get();
        target.databaseInjector = databaseInjectorProvider.get();
        target.configProvider = configProvider.get();
    }

    private static final class Builder implements CoreClientComponent.Builder {
        private DatabaseModule databaseModule;
        private NetworkModule networkModule;
        private ServiceModule serviceModule;

        @Override
        public Builder databaseModule(DatabaseModule databaseModule) {
            // A null module fails here, at the setter, not at build.
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        @Override
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Override
        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        @Override
        public CoreClientComponent build() {
            // build throws if any of the three modules was never set, so the constructor always
            // gets non-null modules.
            Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            return new DaggerCoreClientComponent(databaseModule, networkModule, serviceModule);
        }
    }
}
