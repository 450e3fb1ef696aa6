/*
 * Warms up the service graph by reading the HTTP client, app service and platform service, so
 * their scoped instances exist before a screen needs them. It then records a startup trace mark.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

/**
 * Builds the lazily held services that the first screens use, off the main thread, so the first
 * screen does not pay for them.
 */
public final class DefaultBootstrapper implements Bootstrapper {
    public static final DefaultBootstrapper INSTANCE = new DefaultBootstrapper();

    private DefaultBootstrapper() {
    }

    @Override
    public void run() {
        ServiceProvider services = ServiceFactory.getInstance().getServiceProvider();
        services.getHttpClient();
        services.getAppService();
        services.getPlatformService();
        StartupTracer.mark("D11_BOOTSTRAP_DONE");
    }
}
