package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

/**
 * Injector for ServiceFactory. A Builder assembles it from two modules and a CoreDependencyComponent.
 */
public interface ServiceFactoryCallback extends Injector<ServiceFactory> {
    /**
     * Each with method returns the builder, so calls can be chained before build.
     */
    interface Builder{
        Builder withNetworkModule(NetworkModule networkModule);
        Builder withServiceModule(ServiceModule serviceModule);
        Builder withDimensionProvider(CoreDependencyComponent coreDependencyComponent);
        ServiceFactoryCallback build();
    }

}
