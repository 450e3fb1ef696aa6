/*
 * Sends each image request as a plain OkHttp GET with a no-store cache policy. When the request
 * carries a React Native header map, its entries become HTTP headers. The built request then goes
 * to the inherited fetchWithRequest with the same state and callback.
 */
package o;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HeadersNetworkFetcher
  extends OkHttpNetworkFetcher
{
  public HeadersNetworkFetcher(OkHttpClient client)
  {
    super(client);
    client.dispatcher().executorService();
  }
  
  /**
   * A null map gives null. Each key is copied into a new HashMap, with its value read by
   * getString.
   */
  private static Map<String, String> readHeaders(ReadableMap map)
  {
    if (map == null) {
      return null;
    }
    ReadableMapKeySetIterator iterator = map.keySetIterator();
    HashMap<String, String> headers = new HashMap<>();
    while (iterator.hasNextKey())
    {
      String key = iterator.nextKey();
      headers.put(key, map.getString(key));
    }
    return headers;
  }
  
  @Override
  public void fetch(OkHttpNetworkFetchState state, NetworkFetcher.Callback callback)
  {
    // The submit time is stamped first, from the monotonic elapsedRealtime clock.
    state.submitTime = SystemClock.elapsedRealtime();
    Uri uri = state.getUri();
    Map<String, String> headers;
    // Only a MapBackedImageRequest carries per-request headers. Every other request is fetched with
    // no extra headers.
    if ((state.getContext().getImageRequest() instanceof MapBackedImageRequest)) {
      headers = readHeaders(((MapBackedImageRequest)state.getContext().getImageRequest()).getMap());
    } else {
      headers = null;
    }
    Map<String, String> requestHeaders = headers;
    // Headers.of is given an empty map instead of null, so a request with no header map still
    // builds, with no extra headers.
    if (headers == null) {
      requestHeaders = Collections.emptyMap();
    }
    Request request = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build()).url(uri.toString()).headers(Headers.of(requestHeaders)).get().build();
    fetchWithRequest(state, callback, request);
  }
}
