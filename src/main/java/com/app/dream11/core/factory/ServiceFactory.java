/*
 * Keeps one process-wide set of the app's services, built by init and then read through
 * getInstance. init creates the instance, stores the application and logo, and then has the
 * generated dependency component fill the injected lazy fields. Any service reached through those
 * fields or through the service provider therefore works only after init has returned. Analytics
 * and user services are instead built on first request and share one session object. The provider
 * resolves each service from its lazy holder, which creates the service on the first get and
 * returns that same object afterwards.
 */
package com.app.dream11.core.factory;

import android.app.Application;

import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IAppDataProvider;
import com.google.gson.Gson;

import dagger.Lazy;

import javax.inject.Inject;

import common.AnalyticsServices;
import common.AppService;
import common.ChatService;
import common.CoreComponentProvider;
import common.DaggerServiceComponent;
import common.DeviceService;
import common.EventServices;
import common.EventServicesManager;
import common.ExperimentServices;
import common.ExternalServices;
import common.GameConfigService;
import common.HttpClient;
import common.PlatformService;
import common.ServiceLogo;
import common.ServiceProvider;
import common.Session;
import common.SessionService;
import common.UrlPreviewService;
import common.UserServices;

public class ServiceFactory {
  /**
   * Null until init runs. Each init call replaces it, so calling init again drops the earlier
   * factory and its services.
   */
  private static ServiceFactory instance;
  /**
   * Created in the constructor, before injection; it reads the injected fields only when its
   * methods are called.
   */
  public ServiceProvider serviceProvider;
  public o.ApiService apiService;
  private final IAppDataProvider appDataProvider;
  private ServiceLogo serviceLogo;
  /**
   * One session per factory, passed to both the analytics and the user services so that they see
   * the same user state.
   */
  private final Session session = new Session();
  private AnalyticsServices analytics;
  private UserServices userServices;

  @Inject public Lazy<DeviceService> device;

  @Inject public Lazy<AppService> appService;

  @Inject public Lazy<PlatformService> platformService;
  @Inject public Lazy<ChatService> chatService;
  @Inject public Lazy<EventServicesManager> eventServicesManager;

  @Inject public Lazy<HttpClient> httpClient;

  @Inject public Lazy<ExperimentServices> experimentServices;
  @Inject public Lazy<UrlPreviewService> urlPreviewService;
  @Inject public Lazy<GameConfigService> gameConfigService;

  @Inject public Lazy<ExternalServices> externalServices;
  @Inject public Lazy<EventServices> eventServices;

  private ServiceFactory(IAppDataProvider appDataProvider) {
    new Gson();
    appDataProvider.getEventData();
    this.appDataProvider = appDataProvider;
    this.serviceProvider = new LazyServiceProvider();
  }

  public static void init(Application context, IAppDataProvider appDataProvider,
      ServiceLogo serviceLogo) {
    instance = new ServiceFactory(appDataProvider);
    instance.application = context;
    instance.serviceLogo = serviceLogo;
    // The context must implement CoreComponentProvider, or the cast throws ClassCastException. The
    // service module receives the same data provider and logo that are stored on the instance.
    DaggerServiceComponent.builder()
        .coreComponent(((CoreComponentProvider) context).provideCoreComponent())
        .networkModule(new NetworkModule(context, appDataProvider.getEventData()))
        .serviceModule(new ServiceModule(context, appDataProvider, serviceLogo))
        .build()
        .inject(instance);
  }

  /** The services the app start built (ServiceFactory.init runs at start, so none is made here). */
  public static ServiceFactory createIfNeeded() {
    return getInstance();
  }

  /**
   * Returns null until init has run.
   */
  public static ServiceFactory getInstance() {
    ServiceFactory factory;
    synchronized (ServiceFactory.class) {
      factory = instance;
    }

    return factory;
  }

  private Application application;

  /** The application the services were built for (set by init). */
  public Application getApplication() {
    return application;
  }

  public DeviceService getDevice() {
    return this.device.get();
  }

  /**
   * Field initialisers run before the constructor body, so CoreServices receives this factory
   * before the data provider and the service provider are assigned.
   */
  private final CoreServices coreServices = new CoreServices(this);

  /** The injected core services as one group, with their warm-up (o.ServiceWarmup). */
  public CoreServices coreServices() {
    return coreServices;
  }

  public ServiceProvider getServiceProvider() {
    return this.serviceProvider;
  }

  /** The service provider as the service container reads it (serviceFactory.provider). */
  public ServiceProvider getProvider() {
    return this.serviceProvider;
  }

  /**
   * The analytics services share the user's session; events carry the screen the UI hook reports.
   */
  public synchronized AnalyticsServices getAnalytics() {
    if (analytics == null) {
      analytics = new AnalyticsServices(session, serviceLogo,
          appDataProvider.getDevice().getStorage().getPreferences());
    }
    return analytics;
  }

  /**
   * Uses the same once-only pattern: the first call wraps the shared session in a SessionService,
   * and every later call returns the stored instance.
   */
  public synchronized UserServices getUserServices() {
    if (userServices == null) {
      userServices = new UserServices(new SessionService(session));
    }
    return userServices;
  }

  // Hands out each service from its injected lazy holder.
  class LazyServiceProvider implements ServiceProvider {
    @Override public PlatformService getPlatformService() {
      return platformService.get();
    }

    @Override public ChatService getChatService() {
      return chatService.get();
    }

    @Override public EventServicesManager getEventServicesManager() {
      return eventServicesManager.get();
    }

    @Override public HttpClient getHttpClient() {
      return httpClient.get();
    }

    @Override public AppService getAppService() {
      return appService.get();
    }

    @Override public ExperimentServices getExperimentServices() {
      return experimentServices.get();
    }

    @Override public UrlPreviewService getUrlPreviewService() {
      return urlPreviewService.get();
    }

    @Override public GameConfigService getGameConfigService() {
      return gameConfigService.get();
    }

    @Override public EventServices getEventServices() {
      return eventServices.get();
    }
  }
}
