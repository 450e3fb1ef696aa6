/*
 * Shared instances of the two interceptor factories, created once when this class loads.
 */
package o;

public final class InterceptorFactories {
  public static final InterceptorFactory DEFAULT_FACTORY = new DefaultInterceptorFactory();

  public static final InterceptorFactory ALTERNATE_FACTORY = new AlternateInterceptorFactory();

}
