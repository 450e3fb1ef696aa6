/*
 * Supplies AnimationController instances through the javax.inject Provider interface, building
 * each one from a bounds and a record pulled from the two injected providers. The static create
 * and newInstance methods build the factory or a controller directly without an injector.
 */
package o;

import javax.inject.Provider;

public final class AnimationControllerFactory
  implements Provider<AnimationController>
{
  private final Provider<AnimationBounds> boundsProvider;
  private final Provider<EventRecord> recordProvider;
  
  @Override
  public AnimationController get()
  {
    return newInstance();
  }
  
  public AnimationControllerFactory(Provider<AnimationBounds> boundsProvider, Provider<EventRecord> recordProvider)
  {
    this.boundsProvider = boundsProvider;
    this.recordProvider = recordProvider;
  }
  
  public AnimationController newInstance()
  {
    // Both providers are asked again on every call, so whether controllers share a bounds or
    // record depends on how those providers are scoped.
    return newInstance(this.boundsProvider.get(), this.recordProvider.get());
  }
  
  public static AnimationControllerFactory create(Provider<AnimationBounds> boundsProvider, Provider<EventRecord> recordProvider)
  {
    return new AnimationControllerFactory(boundsProvider, recordProvider);
  }
  
  public static AnimationController newInstance(AnimationBounds bounds, EventRecord record)
  {
    return new AnimationController(bounds, record);
  }
}
