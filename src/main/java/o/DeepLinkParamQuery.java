package o;

/**
 * The query parameters a deep link carries (returned by ParameterProvider).
 */
public class DeepLinkParamQuery {
}
