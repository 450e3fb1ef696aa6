/*
 * Builds an HttpRequest directly from a URL and header map, adding nothing to them.
 */
package o;

import java.util.Map;

public class RequestFactory {
    public HttpRequest createRequest(String url,Map<String, String> headers){
        return new HttpRequest(url,headers);
    }
}
