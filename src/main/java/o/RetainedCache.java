/*
 * Cache built with both base flags set to true. When it is destroyed, it clears its manager, cast
 * to CacheSaver, through the companion's default clear. It reports errors through ErrorHandler.
 */
package o;

final class RetainedCache<E>
  extends BaseCache<E>
  implements Retainable<E>
{
  @Override
  public void onRetainedDestroy()
  {
    showRetainedError();
  }
  
  @Override
  public CacheSaver getCacheSaver()
  {
    return (CacheSaver)super.getCache();
  }
  
  public RetainedCache(EvictionPolicy evictionPolicy, CacheManager<E> cacheManager)
  {
    super(evictionPolicy, cacheManager, true, true);
  }
  
  @Override
  public boolean isEmpty()
  {
    return super.isEmpty();
  }
  
  protected void showRetainedError()
  {
    CacheSaver.Companion.clear$default((CacheSaver)super.getCacheManager(), null, 1, null);
  }
  
  @Override
  protected void handleError(Throwable e, boolean enabled)
  {
    // Both conditions must hold, so an error the manager already handled, or any call with enabled
    // true, is dropped without a report.
    if ((!super.getCacheManager().isHandled(e)) && (!enabled)) {
      ErrorHandler.handle(super.getContext(), e);
    }
  }
}
