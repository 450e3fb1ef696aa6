package o;

/**
 * Builds the request for a deep link (what DeepLinkProvider.getRequestBuilder() answers).
 */
public interface DeepLinkRequestBuilder {
}
