package o;

/**
 * The route a deep link resolves to (what DeepLinkProvider.getDeepLink() answers).
 */
public interface DeepLinkRoute {
}
