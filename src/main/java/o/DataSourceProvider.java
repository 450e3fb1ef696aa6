/*
 * Builds and caches the ExoPlayer DataSource.Factory used for playback, choosing between a
 * Cronet-backed HTTP factory and an OkHttp-backed one and wrapping either in a
 * DefaultDataSource.Factory. getDataSourceFactory is the entry point, buildDataSourceFactory picks
 * the network stack, and the two create methods set the user agent, request headers and transport
 * options. The user agent string and the OkHttpClient are built once per instance and reused by
 * every later factory, so all OkHttp factories from one provider share one connection pool, cookie
 * jar and interceptor.
 */
package o;

import android.content.Context;
import android.os.Build;

import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector;
import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class DataSourceProvider {
   /**
    * Built on first OkHttp use and then shared by every OkHttp factory this provider creates.
    */
   private OkHttpClient okHttpClient=null;
   /**
    * Last factory built; replaced whenever a call supplies non-empty headers.
    */
   private DataSource.Factory dataSourceFactory=null;
   private String userAgent=null;

   /**
    * Computes the agent once via Util.getUserAgent with the name "ReactNativeVideo" and returns
    * the cached string after that.
    */
   private String getUserAgent(Context context) {
       if (userAgent == null) {
           userAgent = Util.getUserAgent(context, "ReactNativeVideo");
       }
       return userAgent;
   }

   public DataSource.Factory getDataSourceFactory(Context context, String networkEngine, Map<String, String> requestHeaders) {
       // The cached factory is reused only when no headers are passed; non-empty headers always
       // rebuild it and overwrite the cache, so a call with headers {A:1} followed by a call with
       // null headers returns the factory still carrying A:1.
       if (dataSourceFactory == null || (requestHeaders != null && !requestHeaders.isEmpty())) {
           dataSourceFactory = buildDataSourceFactory(context, networkEngine, requestHeaders);
       }

       return dataSourceFactory;
   }

   /**
    * DefaultDataSource.Factory serves local schemes such as file and asset itself and hands
    * network URIs to the wrapped HTTP factory.
    */
   private DataSource.Factory buildDataSourceFactory(Context context, String networkEngine, Map<String, String> requestHeaders) {
       // All four conditions must hold for the Cronet path: the engine name equals exactly "HTTP3"
       // (a null name simply fails), Play services report SUCCESS, the API level is at least N,
       // and the environment reports HTTP/3 available; anything else falls back to OkHttp.
       if ("HTTP3".equals(networkEngine) && isGooglePlayServicesAvailable(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N  && PlayerEnvironment.getInstance().isHttp3Available()) {
           log(2,"buildDataSourceFactory", "Conviva Selected");
           return new DefaultDataSource.Factory(context, createAltDataSourceFactory(context, requestHeaders));
       } else {
           log(2,"buildDataSourceFactory", "OkHttp Selected");
           return new DefaultDataSource.Factory(context, createOkHttpDataSourceFactory(context, requestHeaders));
       }
   }
private static boolean isGooglePlayServicesAvailable(Context context) {
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
}
   private HttpDataSource.Factory createAltDataSourceFactory(Context context, Map<String, String> requestHeaders) {
       // Uses the shared engine from PlayerEnvironment and creates a new work-stealing executor on
       // each call.
       CronetDataSource.Factory factory = new CronetDataSource.Factory(PlayerEnvironment.getInstance().getHttpEngine(), Executors.newWorkStealingPool());
       factory.setUserAgent(getUserAgent(context));
       if (requestHeaders != null) {
           factory.setDefaultRequestProperties(requestHeaders);
       }

       // Redirects restart the timeout, Set-Cookie headers are handled, and connect and read each
       // time out after 30 seconds.
       factory.setResetTimeoutOnRedirects(true);
       factory.setHandleSetCookieRequests(true);
       factory.setConnectionTimeoutMs(30000);
       factory.setReadTimeoutMs(30000);
       return factory;
   }

private  OkHttpClient getOkHttpClient() {
    if (okHttpClient == null) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Cookies are held in memory per host for the life of this client.
        builder.cookieJar(new MemoryCookieJar());
        builder.dns(new D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST));
        List<Protocol> protocols = new ArrayList<>();
        // OkHttp requires HTTP/1.1 in the protocol list; HTTP/2 is offered alongside it.
        protocols.add(Protocol.HTTP_1_1);
        protocols.add(Protocol.HTTP_2);
        builder.protocols(protocols);
        // Keeps up to 5 idle connections, each for at most 1 minute.
        builder.connectionPool(new ConnectionPool(5, 1, TimeUnit.MINUTES));
        // ResponseCaptureInterceptor runs on every request made through this client.
        builder.addInterceptor(new ResponseCaptureInterceptor());
        okHttpClient = builder.build();
    }
    return okHttpClient;
}



   private HttpDataSource.Factory createOkHttpDataSourceFactory(Context context, Map<String, String> requestHeaders) {
       OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory(getOkHttpClient());
       factory.setUserAgent(getUserAgent(context));
       if (requestHeaders != null) {
           factory.setDefaultRequestProperties(requestHeaders);
       }
       return factory;
   }

   /**
    * Prefixes the method name to the message and sends both to the environment logger under the
    * tag "FCDataSourceFactory "; cat is passed through as the log level.
    */
   private static void log(int cat, String methodName, String extraString) {
       StringBuilder sb = new StringBuilder();
       sb.append(" methodName-").append(methodName).append(" extraString- ").append(extraString);
       PlayerEnvironment.getInstance().getLogger().log(cat, "FCDataSourceFactory ", sb.toString());
   }
}
