/*
 * Keeps per-API cache lifetimes in the device's key-value cache store and drops them when the
 * server's category versions change. Each entry sits under "cache" plus the path's hashCode, with
 * the value path##seconds##category; getCacheTime reads the seconds back and getCacheKeys lists
 * the paths filed under a category. The constructor loads the enable flag, fetches categories
 * once, then fetches again on a ten-minute timer on the main thread. Each response goes to
 * handleResponse, which either wipes the whole store on a global version change or evicts only the
 * categories whose versions moved.
 */
package o;

import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.model.APICategory;
import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.IAppDataProvider;

import common.ConfigManager;
import common.DeviceProvider;
import common.HttpServiceProvider;
import common.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiCacheManager
{
  /**
   * Refresh period in seconds: 10 * 60 = 600, so after the first fetch there is one category fetch
   * every ten minutes.
   */
  static int CACHE_INTERVAL_SECONDS = 10 * 60;
  
  private final ConfigManager configManager;
  
  CacheLogger logger = new CacheLogger(this);
  
  private final HttpServiceProvider networkProvider;
  
  private final DeviceProvider deviceProvider;
  
  /**
   * Set only by loadCacheEnabled; while it is false, getCacheTime reports 0 for every path.
   */
  private boolean cacheEnabled = true;
  
  public ApiCacheManager(AppComponent paramAppComponent, IAppDataProvider paramIAppDataProvider)
  {
    configManager = paramAppComponent.getConfigManager();
    networkProvider = paramAppComponent.getNetworkProvider();
    deviceProvider = paramIAppDataProvider.getDevice();
    loadCacheEnabled();
    fetchApiCategories();
    // The first interval tick comes only after a full 600 seconds, which is why fetchApiCategories
    // runs directly just before. Ticks are delivered on the main thread, and each one reaches
    // refreshOnInterval through CacheRefreshConsumer.
    Observable.interval(CACHE_INTERVAL_SECONDS, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(new CacheRefreshConsumer(this));
  }

  void refreshOnInterval() throws Exception
  {
    fetchApiCategories();
  }
  
  public void loadCacheEnabled()
  {
    cacheEnabled = configManager.getBoolean("is_cache_enable");
  }
  
  public void fetchApiCategories()
  {
    HttpInterface httpInterface = networkProvider.getHttpInterface();
    // defer calls the ApiCallable again for each subscription, so the request is set up when
    // subscribed rather than at this line.
    Observable<APICategoryResponse> stream = Observable.defer(new ApiCallable(httpInterface));
    // Local copy captured by the error lambda. Success goes to handleResponse and failures go only
    // to logError, so nothing is retried before the next tick.
    CacheLogger logger = this.logger;
    stream.subscribe((Consumer<APICategoryResponse>) this::handleResponse, (Consumer<Throwable>) throwable -> logger.logError(throwable));
  }

  // Loads the API cache configuration; used by ApiCallable
  static ObservableSource<APICategoryResponse> fetchCacheConfiguration(HttpInterface httpInterface) throws Exception
  {
    return StreamSources.from(httpInterface.getAPICacheConfiguration());
  }
  
  /**
   * Files the path under the category "unknown"; evictCache uses this form, so an evicted entry
   * loses its real category.
   */
  public boolean setCacheDetails(String paramString, int paramInt)
  {
    return setCacheDetails(paramString, paramInt, "unknown");
  }

  // Stored value format: apiPath##cacheTime##category
  public boolean setCacheDetails(String apiPath, int cacheTime, String category)
  {
    synchronized (this) {
      if (apiPath != null)
      {
        // The store key carries only the path's hashCode, so the full path is kept inside the
        // value for getCacheKeys to return.
        String apiKey = String.valueOf(apiPath.hashCode());
        // Example: ("/v1/tour", 300, "tour") stores "/v1/tour##300##tour" under "cache" followed
        // by the path's hashCode.
        String cacheKey = new StringBuilder().append(apiPath).append("##").append(cacheTime).append("##").append(category).toString();

        CacheLogger.log("setCacheDetails: apiPath: " + apiPath + ", " + cacheTime + ", " + category + ", " + apiKey);
        deviceProvider.getPreferences().getCache().put("cache" + apiKey, cacheKey);
        return true;
      }
    }
    // A null path stores nothing and reports false.
    return false;
  }
  public boolean updateCacheDetail(String paramString1, int paramInt, String paramString2)
  {
    CacheLogger.log("updateCacheDetail - " + "apiPath: " + paramString1 + ", " + paramInt + ", " + paramString2);
    return setCacheDetails(paramString1, paramInt, paramString2);
  }
  
  /**
   * Returns the cached lifetime in seconds, or 0 when caching is off, the path is null, or the
   * stored value has no seconds field. If reading the store throws, the value is treated as "",
   * which also yields 0.
   */
  public int getCacheTime(String paramString)
  {
    if (!cacheEnabled) {
      return 0;
    } else if (paramString == null) {
      return 0;
    } else {
      String cacheKey = String.valueOf("cache" + paramString.hashCode());
      String cacheValue;
      try
      {
        cacheValue = deviceProvider.getPreferences().getCache().get(cacheKey);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
        cacheValue = "";
      }
      CacheLogger.log("getCacheTime: " + "apiPath: " + paramString + ", " + cacheKey + ",  " + cacheValue);
      // Example: "/v1/tour##300##tour" splits into three parts and yields 300, while "" splits
      // into one part and yields 0. A non-numeric middle part makes parseInt throw.
      String[] parts = cacheValue.split("##");
      if (parts.length > 1) {
        return Integer.parseInt(parts[1]);
      }
      return 0;
    }
  }

  /**
   * Scans every store entry whose key starts with "cache" and collects the path of each entry
   * whose third field equals category; a null category gives an empty list.
   */
  public List<String> getCacheKeys(String category)
  {
    List<String> urls;
    synchronized (this) {
      urls = new ArrayList<>();
      if (category != null)
      {
        for (Map.Entry<String,String> entry1 : this.deviceProvider.getPreferences().getCache().entries())
        {
          if (entry1.getKey().startsWith("cache"))
          {
            String[] parts = entry1.getValue().split("##");
            // Entries written through the two-argument setCacheDetails carry "unknown" here, so
            // they match only that category.
            if ((parts.length > 2) && (category.equals(parts[2]))) {
              urls.add(parts[0]);
            }
          }
        }
        return urls;
      }
    }
    return urls;
  }
  
  /**
   * A global version change already resets everything, so per-category invalidation runs only when
   * no global change was found.
   */
  void handleResponse(APICategoryResponse paramAPICategoryResponse)
  {
    if (!updateGlobalCategoryVersion(paramAPICategoryResponse)) {
      invalidateAPICategoryCache(paramAPICategoryResponse);
    }
  }
  
  boolean updateGlobalCategoryVersion(APICategoryResponse paramAPICategoryResponse)
  {
    KeyValueCache localKeyValueCache = deviceProvider.getPreferences().getCache();
    String str1 = localKeyValueCache.get(paramAPICategoryResponse.getGlobalCategoryVersionKey());
    String str2 = paramAPICategoryResponse.getGlobalCategoryVersion().trim();
    CacheLogger.log("GlobalCatVersion: " + str1 + ", " + str2);
    if (VersionUtils.isVersionChanged(str1, str2))
    {
      // evictAll must run before the new versions are written; in the other order, clearAll would
      // erase them again.
      evictAll();
      localKeyValueCache.put(paramAPICategoryResponse.getGlobalCategoryVersionKey(), str2);
      // Every listed category version is recorded, so later responses compare each category
      // against the version seen here.
      for (APICategory cat : paramAPICategoryResponse.getAPICategoryList())
      {
        localKeyValueCache.put(cat.getCategory(), cat.getCategoryVersion());
      }
      return true;
    }
    return false;
  }
  
  void invalidateAPICategoryCache(APICategoryResponse catResposne)
  {
    CacheLogger.log("invalidateAPICategoryCacheVersion - " + catResposne.getAPICategoryList().size());
    KeyValueCache localKeyValueCache = deviceProvider.getPreferences().getCache();
    for (APICategory localAPICategory : catResposne.getAPICategoryList())
    {
      String str1 = localKeyValueCache.get(localAPICategory.getCategory());
      String str2 = localAPICategory.getCategoryVersion().trim();
      CacheLogger.log("APIVersion: " + localAPICategory.getCategory() + ", " + str1 + ", " + str2);
      // On a change, every path filed under this category gets lifetime 0 and is refiled as
      // "unknown". The new version is then stored for the next comparison.
      if (VersionUtils.isVersionChanged(str1, str2))
      {
        for (String apiPath : getCacheKeys(localAPICategory.getCategory()))
        {
          evictCache(apiPath);
        }
        localKeyValueCache.put(localAPICategory.getCategory(), str2);
      }
    }
  }
  
  /**
   * Keeps the entry but rewrites it with lifetime 0, which getCacheTime then reports, and with
   * category "unknown".
   */
  public boolean evictCache(String apiPath)
  {
    if (apiPath != null)
    {
      CacheLogger.log("evictCache - apiPath: " + apiPath);
      return setCacheDetails(apiPath, 0);
    }
    return false;
  }
  
  /**
   * Returns false if clearing the cache store throws. The exception is only printed.
   */
  public boolean evictAll()
  {
    CacheLogger.log("evictAllCacheData");
    try
    {
      // The cached entries are the API cache store's, so evicting all clears that store.
      deviceProvider.getPreferences().getCache().clearAll();
      return true;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return false;
  }
  
  /**
   * Kept in the session store; getSessionId passes "" as its fallback when no id has been set.
   */
  public void setSessionId(String sessionId)
  {
    deviceProvider.getPreferences().getSession().put("session_id", sessionId);
  }
  
  public String getSessionId()
  {
    return deviceProvider.getPreferences().getSession().get("session_id", "");
  }
}
