/*
 * Component contract exposing two shared services: an implementation supplies the config manager
 * and the HTTP service provider.
 */
package o;

import common.ConfigManager;
import common.HttpServiceProvider;

/** The app's shared services the API cache is built from: the remote config and the HTTP API. */
public interface AppComponent {
    ConfigManager getConfigManager();

    HttpServiceProvider getNetworkProvider();
}
