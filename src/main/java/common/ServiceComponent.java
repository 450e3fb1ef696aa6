/*
 * A single inject call populates a given ServiceFactory's service fields.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

/**
 * The service graph: fills ServiceFactory's lazy service fields.
 */
public interface ServiceComponent {
    void inject(ServiceFactory serviceFactory);
}
