/*
 * Adapts CoreModule to InstanceProvider. provide and get both go through create, which asks the
 * module for a CoreService on every call. The of method is a factory for the wrapper, and nothing
 * is cached in this class.
 */
package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.CoreModule;

public final class CoreModuleProvider implements InstanceProvider {
    private final CoreModule module;

    /**
     * Untyped entry point required by InstanceProvider.
     */
    public Object provide() {
        return this.get();
    }

    public CoreModuleProvider(CoreModule coreModule) {
        this.module = coreModule;
    }

    public CoreService get() {
        return CoreModuleProvider.create(this.module);
    }

    public static CoreModuleProvider of(CoreModule coreModule) {
        return new CoreModuleProvider(coreModule);
    }

    public static CoreService create(CoreModule coreModule) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is
        // returned.
        return Preconditions.checkNotNullFromProvides(coreModule.provideCoreService());
    }
}
