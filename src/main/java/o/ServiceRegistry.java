/*
 * A read-only map from a class to a service object, filled from a Builder. The constructor copies
 * the builder's map, so later changes to the builder do not reach a built registry. hasService
 * matches the exact class key only.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry
{
  private final Map<Class<?>, Object> services;
  
  ServiceRegistry(Builder builder)
  {
    services = Collections.unmodifiableMap(new HashMap<>(builder.services));
  }
  
  public boolean hasService(Class<? extends Object> type)
  {
    return services.containsKey(type);
  }
  
  static final class Builder
  {
    private final Map<Class<?>, Object> services = new HashMap<>();
    
    ServiceRegistry build()
    {
      return new ServiceRegistry(this);
    }
  }
}
