/*
 * Supplies the app's service objects to the dependency graph. Each provider receives its
 * dependencies as dagger.Lazy handles and most call get() while building the result, so those
 * dependencies resolve when the provider runs, not when the graph is built. The Application and
 * the UI listener given to the constructor are shared by the platform service and the event
 * services manager. Several providers read the device's database from the same device handle, and
 * the event service also receives the app service, platform service and event services manager
 * built by their own providers here.
 */
package com.app.dream11.di.services

import android.app.Application
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.IEventDataProvider
import common.ActionBarDrawerToggleCallback
import common.ActionBarToggle
import common.AppService
import common.DataService
import common.DataServiceImpl
import common.DeviceService
import common.EventService
import common.EventServiceImpl
import common.EventServicesManager
import common.EventServicesManagerImpl
import common.IDevice
import common.IHttpClient
import common.IOnUIListener
import common.NetworkService
import common.Platform
import common.PlatformService
import common.PlatformServiceImpl
import dagger.Lazy
import o.ApiService
import o.Repository
import o.ServiceRepository

/**
 * Holds the Application and UI listener so providers that take only Lazy handles can still reach
 * them.
 */
class ServiceModule(
  private val app: Application,
  dataProvider: IAppDataProvider,
  private val uiListener: IOnUIListener
) {

  fun provideAppService(
    httpClient: Lazy<IHttpClient>,
    device: Lazy<IDevice>
  ): AppService = AppService(httpClient.get(), device.get())

  fun providePlatform(): Platform = Platform()

  fun providePlatformService(device: Lazy<IDevice>): PlatformService =
    PlatformServiceImpl(device.get(), uiListener)

  /**
   * device.get() is called twice, but a dagger.Lazy returns the same instance on each get(), so
   * the service and the database come from one device.
   */
  fun provideEventService(
    device: Lazy<IDevice>,
    eventDataProvider: Lazy<IEventDataProvider>,
    appService: Lazy<AppService>,
    platformService: Lazy<PlatformService>,
    eventServicesManager: Lazy<EventServicesManager>
  ): EventService = EventServiceImpl(
    device.get(),
    eventDataProvider.get(),
    appService.get(),
    platformService.get(),
    eventServicesManager.get(),
    device.get().database
  )

  fun provideActionBarToggle(): ActionBarToggle = ActionBarDrawerToggleCallback()

  fun provideDeviceService(device: Lazy<IDevice>): DeviceService = DeviceService(device.get())

  /**
   * Builds a NetworkService from the device and the HTTP client, in that argument order.
   */
  fun provideHideOnContentScroll(
    httpClient: Lazy<IHttpClient>,
    device: Lazy<IDevice>
  ): NetworkService = NetworkService(device.get(), httpClient.get())

  /**
   * The database is taken from the same device passed as the second argument, after the client.
   */
  fun provideDataService(
    httpClient: Lazy<IHttpClient>,
    device: Lazy<IDevice>
  ): DataService =
    DataServiceImpl(
      httpClient.get(), device.get(), device.get().database
    )

  // The device is handed over as a provider so it is only resolved when the manager needs it
  fun provideEventServicesManager(
    device: Lazy<IDevice>,
    appService: Lazy<AppService>,
    httpClient: Lazy<IHttpClient>
  ): EventServicesManager = EventServicesManagerImpl(app, uiListener, {
    // Runs on each call from the manager; the Lazy caches the device, so every call returns the
    // first resolved instance.
    device.get()
  }, appService.get(), httpClient.get())

  /** The API service (o.ApiServiceFactory); the repository is resolved only if the service uses it. */
  fun provideService(repository: Lazy<Repository>): ApiService = object : ApiService {}

  /** The service repository (o.ServiceRepositoryFactory); a new one on each call. */
  fun provideServiceRepository(): ServiceRepository = object : ServiceRepository {}

  /** The profile repository (o.ServiceFactory); it has no members to fill. */
  fun provideRepository(
    service: Lazy<o.ProfileService>,
    config: Lazy<o.ProfileConfig>
  ): o.ProfileRepository = object : o.ProfileRepository {}

  /** The events service (o.ServiceModuleProvideEventsServiceFactory); it has no members to fill. */
  fun provideEventsService(
    featureConfig: Lazy<o.FeatureConfig>,
    eventDataProvider: Lazy<IEventDataProvider>,
    executor: Lazy<o.MainThreadExecutor>,
    displaySettings: Lazy<common.DisplaySettings>,
    sessionTracker: Lazy<o.SessionTracker>
  ): o.EventsService = object : o.EventsService {}
}
