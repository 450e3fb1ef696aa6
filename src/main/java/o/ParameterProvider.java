package o;

/**
 * Implemented by types that expose deep link query parameters.
 */
public interface ParameterProvider {

    /**
     * @return the parameters
     */
    DeepLinkParamQuery getParameters();
}
