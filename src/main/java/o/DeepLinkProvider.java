/*
 * Supplies a deep-link route together with the builder for its request.
 */
package o;

public interface DeepLinkProvider {

    DeepLinkRoute getDeepLink();

    DeepLinkRequestBuilder getRequestBuilder();
}
