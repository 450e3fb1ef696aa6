/*
 * Declares a Dagger component that exposes a CoreClient and extends BaseComponent for it; its
 * nested Builder takes database, network and service modules, each setter returning the builder,
 * before build() creates the component.
 */
package o;

import com.dream.sports.pluggermodule.base.CoreClient;
import com.dream.sports.pluggermodule.base.di.DatabaseModule;
import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.base.di.ServiceModule;

import dagger.Component;

@Component
public interface CoreClientComponent extends BaseComponent<CoreClient> {
    CoreClient getCoreClient();

    public interface Builder {
        Builder databaseModule(DatabaseModule databaseModule);

        Builder networkModule(NetworkModule networkModule);

        CoreClientComponent build();

        Builder serviceModule(ServiceModule serviceModule);
    }
}
