/*
 * Performs one HTTPS GET request with a query string built from a parameter map and optional
 * headers, and returns the status code with the body text. The constructor fixes the URL and
 * parameters, and addHeader collects headers to send. execute builds the URL through buildUrl and
 * encodeParams, sends the request with 10-second timeouts, and reads the body through readStream.
 * The connection and stream are released in a finally block whether the call succeeds or throws.
 */
package o;

import common.AppLogger;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public class ApiRequest {
    /**
     * Filled by addHeader. Each key is sent once, with the last value put for it, and only headers
     * added before execute are used.
     */
    private final Map<String, String> headers;
    private final String url;
    private final Map<String, String> params ;

    public ApiRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;

        headers = new HashMap<>();
    }

    public ApiRequest addHeader(String key, String value) {
        headers.put(key, value);

        return this;
    }

    public ApiResponse execute() throws IOException {
        HttpsURLConnection conn = null;
        InputStream is = null;
        String res = null;
        int responseCode;

        try {
            String url = buildUrl(this.url, this.params);
            AppLogger.debug("GET Request URL: " + url);
            conn = (HttpsURLConnection) new URL(url).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");

            Set<Map.Entry<String, String>> entries = headers.entrySet();

            for (Map.Entry<String, String> entry : entries) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }

            conn.connect();

            responseCode = conn.getResponseCode();
            is = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();

            if (is != null)
                res = readStream(is);
        } finally {
            if (is != null)
                is.close();

            if (conn != null)
                conn.disconnect();
        }

        return new ApiResponse(responseCode, res);
    }

    /**
     * Example: url /list?x=1 with params {q: a b} gives /list?x=1&q=a+b, and url /list gives
     * /list?q=a+b. A url ending in & gets the pairs with no extra separator.
     */
    private static String buildUrl(String url, Map<String, String> params)
            throws UnsupportedEncodingException {
        String paramsQuery = encodeParams(params);

        if (paramsQuery.isEmpty())
            return url;

        if (url.contains("?")) {
            String encodedParams = url.endsWith("&")
                    ? paramsQuery : "&" + paramsQuery;

            return url + encodedParams;
        } else {
            return url + "?" + paramsQuery;
        }
    }

    /**
     * Keys are appended as given, and only non-null values are URL-encoded as UTF-8. A null value
     * yields key= with nothing after it. params must not be null, and the pairs follow the map's
     * iteration order.
     */
    private static String encodeParams(Map<String, String> params)
            throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        Iterator<Map.Entry<String, String>> i = params.entrySet().iterator();

        // No parameters: leave the URL without a query part
        if (!i.hasNext())
            return "";

        Map.Entry<String, String> entry = i.next();

        result.append(entry.getKey()).append("=");
        result.append(entry.getValue() != null
                ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        while (i.hasNext()) {
            entry = i.next();
            result.append("&")
                    .append(entry.getKey())
                    .append("=")
                    .append(
                            entry.getValue() != null
                                    ? URLEncoder.encode(entry.getValue(), "UTF-8")
                                    : ""
                    );
        }

        return result.toString();
    }

    private static String readStream(InputStream is) throws IOException {
        final int bufferSize = 8192;
        Reader reader =
                new BufferedReader(new InputStreamReader(is, "UTF-8"));
        char[] buffer = new char[bufferSize];
        StringBuilder out = new StringBuilder();
        int numRead;

        while ((numRead = reader.read(buffer)) != -1) {
            out.append(buffer, 0, numRead);
        }

        return out.toString();
    }
}
