/*
 * Singleton that wraps the data holder's app data provider in a CoreComponent. Each create call
 * returns a new component over the provider held at that time.
 */
package common;

import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.IEventDataProvider;

/**
 * Builds the core component over the data holder, so DataHolderFactory.init must have run first.
 */
public final class CoreComponentFactory {
    private static final CoreComponentFactory INSTANCE = new CoreComponentFactory();

    private CoreComponentFactory() {
    }

    public static CoreComponentFactory getInstance() {
        return INSTANCE;
    }

    public CoreComponent create() {
        final IAppDataProvider provider = DataHolderFactory.getInstance().getProvider();
        return new CoreComponent() {
            @Override
            public IDevice device() {
                // Asked on every call rather than captured once, so the component returns whatever
                // device the provider holds at that moment.
                return provider.getDevice();
            }

            @Override
            public IEventDataProvider eventDataProvider() {
                return provider.getEventData();
            }
        };
    }
}
