package o;

/**
 * The observer ContextProvider takes from the payment SDK's registry.
 */
public class SdkObserver {
}
