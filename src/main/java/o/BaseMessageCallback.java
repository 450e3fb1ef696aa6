/*
 * Base for message-pool listeners. It gives subclasses the app data provider and a
 * ServiceProvider, both set in a protected constructor, so only subclasses can create one.
 */
package o;

import com.app.dream11.model.IAppDataProvider;

/** Base of a message pool listener: the app's data provider and the service it works for. */
public abstract class BaseMessageCallback {
    protected final IAppDataProvider dataProvider;
    protected final ServiceProvider serviceProvider;

    protected BaseMessageCallback(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
    }
}
