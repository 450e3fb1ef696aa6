/*
 * Wraps an ExoPlayer HTTP data source so that cookies carry from one request to the next and
 * responses with cookies are reported. Factory builds a Cronet-backed data source and wraps each
 * one, and every call is passed straight to that upstream source. When a caller reads response
 * headers that hold Set-Cookie, the values go into a static map shared by all instances. Each
 * instance built afterwards sends them back in a Cookie header. Building a new Factory empties
 * that map.
 */
package app;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.ext.cronet.CronetDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public class CronetHeaderDataSource implements HttpDataSource {
    // Last "Set-Cookie" values seen, shared by every data source instance
    private static final HashMap<String, List<String>> cookies = new HashMap<>();
    /**
     * The wrapped source. It does all the transfer work and holds the request properties set here.
     */
    private HttpDataSource upstream;

    /**
     * Raw-typed view of the shared map, used by Factory to empty it when a new factory is built.
     */
    static HashMap getCookies() {
        return cookies;
    }

    /**
     * Sets the fixed referer first, then sends stored cookies if a response has already supplied
     * them. Cookies are copied only here, so a source built before the first Set-Cookie response
     * never sends them, even after later responses store some.
     */
    protected CronetHeaderDataSource(HttpDataSource dataSource) {
        this.upstream = dataSource;
        setRequestProperty("referer", "https://streaming.example/");
        // Send back the cookies received by an earlier request
        if (cookies.containsKey("Set-Cookie")) {
            String joinCookies = joinCookies((List) cookies.get("Set-Cookie"));
            setRequestProperty("Cookie", joinCookies);
            // Logs the event with the cookie value withheld.
            logEvent(2, "setResponseHeaders", "<redacted>");
        }
    }

    /**
     * Joins the values with ';' and no space, so ["a=1", "b=2"] becomes "a=1;b=2". A null or empty
     * list gives null.
     */
    private static String joinCookies(List<String> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return TextUtils.join(";", list);
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        return this.upstream.open(dataSpec);
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public void close() throws HttpDataSourceException {
        this.upstream.close();
    }

    @Override // com.google.android.exoplayer2.upstream.DataSource
    public int read(byte[] bArr, int i, int i2) throws HttpDataSourceException {
        return this.upstream.read(bArr, i, i2);
    }

    @Override // com.google.android.exoplayer2.upstream.HttpDataSource
    public void setRequestProperty(String str, String str2) {
        this.upstream.setRequestProperty(str, str2);
    }

    @Override // com.google.android.exoplayer2.upstream.HttpDataSource
    public void clearRequestProperty(String str) {
        this.upstream.clearRequestProperty(str);
    }

    @Override // com.google.android.exoplayer2.upstream.HttpDataSource
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override // com.google.android.exoplayer2.upstream.HttpDataSource
    public int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override // com.google.android.exoplayer2.upstream.HttpDataSource
    public Map<String, List<String>> getResponseHeaders() {
        // Remember received cookies and report the response
        if (this.upstream.getUri() != null && this.upstream.getResponseHeaders() != null && this.upstream.getResponseHeaders().get("Set-Cookie") != null) {
            logEvent(2, "getResponseHeaders", "Uri " + this.upstream.getUri().toString() + " Cookie: <redacted>");
            // Replaces rather than merges the stored list, so sources created afterwards send only
            // the latest response's cookies.
            cookies.put("Set-Cookie", this.upstream.getResponseHeaders().get("Set-Cookie"));
            // Error type handed to the tracker: the toString of the X-ERROR-Type list, such as
            // "[value]", or "NA" when that header is absent.
            String str = "NA";
            if (this.upstream.getResponseHeaders().get("X-ERROR-Type") != null) {
                str = this.upstream.getResponseHeaders().get("X-ERROR-Type").toString();
            }
            ResponseErrorTracker.Companion.trackResponse(this.upstream.getUri().toString(), this.upstream.getResponseHeaders().toString(), this.upstream.getResponseCode(), str);
        }
        return this.upstream.getResponseHeaders();
    }

    /**
     * Writes to the shared logger under a fixed tag, joining the event name and detail with " / ".
     */
    void logEvent(int i, String str, String str2) {
        LoggerRegistry.getInstance().getLogger().log(i, "FCCronetDataSource", str + " / " + str2);
    }

    /**
     * Builds configured Cronet data sources and wraps each one in this class. Its setters change
     * the delegate factory and return this for chaining.
     */
    public static final class Factory implements HttpDataSource.Factory {
        CronetDataSource.Factory delegate;

        @Override // com.google.android.exoplayer2.upstream.HttpDataSource.Factory
        public HttpDataSource.Factory setDefaultRequestProperties(Map map) {
            return setRequestProperties(map);
        }

        public Factory(CronetEngine cronetEngine, Executor executor) {
            // Empties the shared cookie map, so sources created from now on start without cookies
            // until a response supplies new ones.
            CronetHeaderDataSource.getCookies().clear();
            this.delegate = new CronetDataSource.Factory(cronetEngine, executor);
        }

        @Override // com.google.android.exoplayer2.upstream.HttpDataSource.Factory
        public HttpDataSource createDataSource() {
            // Each call gives a fresh wrapper, which picks up whatever cookies are stored at that
            // moment.
            return new CronetHeaderDataSource(this.delegate.createDataSource());
        }

        public Factory setHandleSetCookieRequests(boolean z) {
            this.delegate.setHandleSetCookieRequests(z);
            return this;
        }

        public Factory setRequestProperties(Map<String, String> map) {
            this.delegate.setDefaultRequestProperties(map);
            return this;
        }

        public Factory setResetTimeoutOnRedirects(boolean z) {
            this.delegate.setResetTimeoutOnRedirects(z);
            return this;
        }

        public Factory setReadTimeout(int i) {
            this.delegate.setReadTimeoutMs(i);
            return this;
        }

        public Factory setConnectionTimeout(int i) {
            this.delegate.setConnectionTimeoutMs(i);
            return this;
        }

        public Factory setUserAgent(String str) {
            this.delegate.setUserAgent(str);
            return this;
        }
    }
}
