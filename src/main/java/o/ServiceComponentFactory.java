/*
 * Dependency-injection component that builds a graph of providers from a ServiceModule, a
 * NetworkModule and a theme wrapper, then injects lazy handles from that graph into a
 * ServiceFactory. The Builder collects the three inputs and refuses to build until all are set.
 * The constructor wires every provider once in initialize, where each provider must be created
 * after the providers it takes as inputs. After that, inject can be called to fill a
 * ServiceFactory from the same providers.
 */
package o;

import android.content.Context;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import javax.inject.Provider;

public final class ServiceComponentFactory implements ServiceFactoryCallback {
    /**
     * Each field holds one node of the provider graph; all seventeen are set once in initialize
     * and afterwards are only read.
     */
    private Provider<IEventDataProvider> eventDataProvider;
    private Provider<BoolRes> boolResProvider;
    private Provider<ConstraintWidget$DimensionBehaviour> themeProvider;
    private Provider<HttpInterface> httpInterfaceProvider;
    private Provider<Context> contextProvider;
    private Provider<openOptionsMenu> openOptionsMenuProvider;
    private Provider<resetChains> resetChainsProvider;
    private Provider<requestFocus> requestFocusProvider;
    private Provider<setDisplayShowCustomEnabled> displayShowCustomProvider;
    private Provider<setActionBarUpIndicator> actionBarUpIndicatorProvider;
    private Provider<selectTab> selectTabProvider;
    private Provider<isHideOnContentScrollEnabled> hideOnScrollProvider;
    private Provider<UiThread> uiThreadProvider;
    private Provider<setIcon> iconProvider;
    private Provider<removeTabAt> removeTabAtProvider;
    private Provider<getThemedContext> themedContextProvider;
    private Provider<removeTab> removeTabProvider;

    @Override
    public void injectInstance(Object object) {
        // The cast is unchecked, so passing anything other than a ServiceFactory throws
        // ClassCastException.
        inject((ServiceFactory) object);
    }

    /**
     * Set the service module, network module and theme wrapper on the returned builder, then call
     * build.
     */
    public static ServiceFactoryCallback.Builder builder() {
        return new Builder();
    }
    private ServiceComponentFactory(ServiceModule serviceModule,
                                    NetworkModule networkModule,
                                    AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl contextThemeWrapper) {

        initialize(serviceModule, networkModule, contextThemeWrapper);
    }

    private void initialize(final ServiceModule serviceModule,
                            final NetworkModule networkModule,
                            final AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl contextThemeWrapper) {
        // contextProvider is assigned inside this expression so it exists before boolResProvider's
        // factory gets it; most later providers use one of these two fields, so this statement has
        // to run first.
        this.boolResProvider = removeOnRebindCallback.provider(clearMenuPresenters.create(networkModule, this.contextProvider = removeOnRebindCallback.provider(hasPanelItems.create(networkModule))));
        // ThemeProvider is used without the removeOnRebindCallback.provider wrapper, so each
        // direct get calls dimensionBehaviour on the wrapper again.
        this.themeProvider = new ThemeProvider(contextThemeWrapper);
        // Needs boolResProvider and themeProvider, so it must follow both; it then feeds
        // httpInterfaceProvider and openOptionsMenuProvider.
        this.resetChainsProvider = AppCompatDialog.create(networkModule, this.boolResProvider, this.themeProvider);
        this.httpInterfaceProvider = removeOnRebindCallback.provider(readFromParcel.create(networkModule, getThemeResId.create(networkModule, this.resetChainsProvider)));
        this.openOptionsMenuProvider = removeOnRebindCallback.provider(AppCompatDelegateImpl$PanelMenuPresenterCallback.create(networkModule, removeOnRebindCallback.provider(setStyle.create(networkModule, removeOnRebindCallback.provider(setMenu.create(networkModule, this.themeProvider)), this.resetChainsProvider, this.boolResProvider)), this.boolResProvider));
        this.eventDataProvider = removeOnRebindCallback.provider(getListMenuView.create(networkModule));
        // Combines httpInterfaceProvider, openOptionsMenuProvider and contextProvider, so it must
        // come after all three are set; uiThread, requestFocus, hideOnScroll and removeTabAt
        // providers depend on it in turn.
        this.removeTabProvider = removeOnRebindCallback.provider(AppCompatDelegateImpl$PanelFeatureState$SavedState.create(networkModule, setDisplayHomeAsUpEnabled.create(this.httpInterfaceProvider, this.openOptionsMenuProvider, removeOnRebindCallback.provider(AppCompatDialogFragment.create(networkModule, removeOnRebindCallback.provider(AppCompatDelegateImpl$PanelFeatureState$SavedState$1.create(networkModule, this.contextProvider)), setStackedBackgroundDrawable.create())))));
        // From here on the providers are built from serviceModule, reusing the network-side
        // providers created above.
        this.uiThreadProvider = removeOnRebindCallback.provider(createViewFromTag.create(serviceModule, this.removeTabProvider, this.boolResProvider));
        this.themedContextProvider = removeOnRebindCallback.provider(ServiceRepositoryFactory.create(serviceModule));
        this.displayShowCustomProvider = removeOnRebindCallback.provider(checkOnClickListener.create(serviceModule, this.boolResProvider));
        // Takes uiThreadProvider, so it must be created after it.
        this.requestFocusProvider = removeOnRebindCallback.provider(superDispatchKeyEvent.create(serviceModule, this.boolResProvider, this.uiThreadProvider, this.removeTabProvider));
        // Takes five earlier providers, including eventDataProvider, displayShowCustomProvider and
        // requestFocusProvider, so it must be created after all of them.
        this.selectTabProvider = removeOnRebindCallback.provider(setupDialog.create(serviceModule, this.boolResProvider, this.eventDataProvider, this.uiThreadProvider, this.displayShowCustomProvider, this.requestFocusProvider));
        this.iconProvider = removeOnRebindCallback.provider(createAutoCompleteTextView.create(serviceModule, this.boolResProvider));
        this.hideOnScrollProvider = removeOnRebindCallback.provider(createViewByPrefix.create(serviceModule, this.removeTabProvider, this.boolResProvider));
        this.actionBarUpIndicatorProvider = removeOnRebindCallback.provider(themifyContext.create(serviceModule));
        this.removeTabAtProvider = removeOnRebindCallback.provider(onCreateDialog.create(serviceModule, this.removeTabProvider, this.boolResProvider));
    }

    public void inject(ServiceFactory factory) {
        injectMembers(factory);
    }

    /**
     * Injects eleven providers, each wrapped by removeOnRebindCallback.lazy. The other six
     * (context, theme, resetChains, httpInterface, openOptionsMenu and eventData) only serve as
     * inputs to other providers.
     */
    private ServiceFactory injectMembers(ServiceFactory factory) {
        open.injectBoolRes(factory, removeOnRebindCallback.lazy(this.boolResProvider));
        open.injectRemoveTab(factory, removeOnRebindCallback.lazy(this.removeTabProvider));
        open.injectUiThread(factory, removeOnRebindCallback.lazy(this.uiThreadProvider));
        open.injectThemedContext(factory, removeOnRebindCallback.lazy(this.themedContextProvider));
        open.injectDisplayShowCustom(factory, removeOnRebindCallback.lazy(this.displayShowCustomProvider));
        open.injectSelectTab(factory, removeOnRebindCallback.lazy(this.selectTabProvider));
        open.injectIcon(factory, removeOnRebindCallback.lazy(this.iconProvider));
        open.injectHideOnScroll(factory, removeOnRebindCallback.lazy(this.hideOnScrollProvider));
        open.injectActionBarUpIndicator(factory, removeOnRebindCallback.lazy(this.actionBarUpIndicatorProvider));
        open.injectRemoveTabAt(factory, removeOnRebindCallback.lazy(this.removeTabAtProvider));
        open.injectRequestFocus(factory, removeOnRebindCallback.lazy(this.requestFocusProvider));
        return factory;
    }

    /**
     * Each setter rejects null through unregisterFrom.checkNotNull and returns the same builder,
     * so calls can be chained; the interface methods just forward to the typed setters, and
     * setting a value twice keeps the last one.
     */
    static final class Builder implements ServiceFactoryCallback.Builder {
        private ServiceModule serviceModule;
        private NetworkModule networkModule;
        private AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl contextThemeWrapper;

        private Builder() {
        }

        @Override
        public ServiceFactoryCallback.Builder networkModule(NetworkModule networkModule) {
            return setNetworkModule(networkModule);
        }

        public Builder setContextThemeWrapper(AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl contextThemeWrapper) {
            this.contextThemeWrapper = unregisterFrom.checkNotNull(contextThemeWrapper);
            return this;
        }

        @Override
        public ServiceFactoryCallback.Builder serviceModule(ServiceModule serviceModule) {
            return setServiceModule(serviceModule);
        }

        public Builder setServiceModule(ServiceModule serviceModule) {
            this.serviceModule = unregisterFrom.checkNotNull(serviceModule);
            return this;
        }

        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = unregisterFrom.checkNotNull(networkModule);
            return this;
        }

        @Override
        public ServiceFactoryCallback build() {
            // All three inputs are checked before construction, so a builder missing any of them
            // fails here rather than partway through wiring.
            unregisterFrom.checkBuilderRequirement(contextThemeWrapper, AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl.class);
            unregisterFrom.checkBuilderRequirement(serviceModule, ServiceModule.class);
            unregisterFrom.checkBuilderRequirement(networkModule, NetworkModule.class);
            return new ServiceComponentFactory(serviceModule, networkModule, contextThemeWrapper);
        }

        @Override
        public ServiceFactoryCallback.Builder contextThemeWrapper(AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl contextThemeWrapper) {
            return setContextThemeWrapper(contextThemeWrapper);
        }
    }

    /**
     * Adapts the theme wrapper to a Provider: every get calls dimensionBehaviour again and passes
     * the result through checkNotNullFromComponent.
     */
    static final class ThemeProvider implements Provider {
        private final AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl themeWrapper;

        @Override
        public Object get() {
            return provideDimensionBehaviour();
        }

        ThemeProvider(AppCompatDelegateImpl$ContextThemeWrapperCompatApi17Impl themeWrapper) {
            this.themeWrapper = themeWrapper;
        }

        public ConstraintWidget$DimensionBehaviour provideDimensionBehaviour() {
            return unregisterFrom.checkNotNullFromComponent(themeWrapper.dimensionBehaviour());
        }
    }
}
