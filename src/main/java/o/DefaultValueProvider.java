/*
 * Stateless Dagger factory for the int from DefaultsModule.provideDefaultInt; get boxes it through
 * boxedDefault, and getInstance returns one shared instance kept in a nested holder class.
 */
package o;

import dagger.internal.Factory;

public final class DefaultValueProvider implements Factory {
    @Override
    public Object get() {
        return boxedDefault();
    }

    public static DefaultValueProvider getInstance() {
        return InstanceHolder.get();
    }

    public static Integer boxedDefault() {
        return defaultInt();
    }

    public static int defaultInt() {
        return DefaultsModule.provideDefaultInt();
    }

    static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, so every getInstance call returns this
         * same object.
         */
        private static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

        static DefaultValueProvider get() {
            return INSTANCE;
        }
    }
}
