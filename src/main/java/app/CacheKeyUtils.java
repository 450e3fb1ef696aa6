/*
 * Helpers that turn an HTTP request body into a cache key. The body is read as UTF-8 text, reduced
 * to a length-and-hash key, and added to POST URLs as a query parameter; a separate helper can
 * extend a key with the GraphQL query type and operation name.
 */
package app;

import okhttp3.HttpUrl;
import okhttp3.Request;

import okio.Buffer;

import org.json.JSONObject;

public class CacheKeyUtils {
    /**
     * Reads the body from a rebuilt request; any failure, including a request with no body, yields
     * null.
     */
    public static String bodyOf(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any exception, such as a null flag or invalid JSON, is swallowed, and the key built up to
     * that point is returned.
     */
    public static String appendOperationName(String cacheKey, String body, Boolean enableDetailLogs) {
        String queryOperation = "";
        try {
            if (enableDetailLogs.booleanValue() && body != null) {
                JSONObject json = new JSONObject(body);
                if (json.has("query") && json.getString("query").split(" ").length > 0) {
                    String queryType = json.getString("query").split(" ")[0];
                    cacheKey = cacheKey + "/" + queryType;
                }
                if (json.has("operationName")) {
                    queryOperation = json.getString("operationName");
                    cacheKey = cacheKey + "/androidfull/" + OperationNameEncoder.encode(queryOperation);
                }
            }
        } catch (Exception e) {
        }
        return cacheKey;
    }

    public static String cacheKeyFor(String body) {
        if (body != null) {
            // Body length plus hash code: for example, "abc" gives "3**96354", so equal bodies
            // always give equal keys.
            return Integer.toString(body.length()) + "**" + Integer.toString(body.hashCode());
        }
        return null;
    }

    public static HttpUrl addCacheIdentifier(Request request, String body) {
        HttpUrl.Builder builder = request.url().newBuilder();
        // Only POST requests with a non-null body get the identifier; other URLs are rebuilt
        // unchanged.
        if ("POST".equalsIgnoreCase(request.method())) {
            String key = cacheKeyFor(body);
            if (key != null) {
                builder.addQueryParameter("dream11CacheIdentifier", key);
            }
        }
        return builder.build();
    }
}
