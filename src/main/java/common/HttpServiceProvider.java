/*
 * Exposes an HttpInterface and a MenuConfig; the nested Impl takes both through its injected
 * constructor and returns those same references from its getters.
 */
package common;

import com.app.dream11.core.service.HttpInterface;
import javax.inject.Inject;

public interface HttpServiceProvider {
    HttpInterface getHttpInterface();

    MenuConfig getMenu();

    class Impl implements HttpServiceProvider {
        private HttpInterface httpInterface;
        private MenuConfig menu;

        /**
         * The javax.inject annotation lets a dependency injector build Impl; neither argument is
         * checked for null here.
         */
        @Inject
        public Impl(HttpInterface httpInterface, MenuConfig menu) {
            this.httpInterface = httpInterface;
            this.menu = menu;
        }

        @Override
        public HttpInterface getHttpInterface() {
            return this.httpInterface;
        }

        @Override
        public MenuConfig getMenu() {
            return this.menu;
        }
    }
}
