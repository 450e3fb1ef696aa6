/*
 * Static-only form encoding of an operation name in UTF-8; for example, "Get Items" becomes
 * "Get+Items".
 */
package app;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a GraphQL operation name for use as a segment of a cache key (CacheKeyUtils).
 */
final class OperationNameEncoder {
    private OperationNameEncoder() {
    }

    /**
     * The checked exception comes from the charset-name overload of URLEncoder.encode.
     */
    static String encode(String operationName) throws UnsupportedEncodingException {
        return URLEncoder.encode(operationName, "UTF-8");
    }
}
