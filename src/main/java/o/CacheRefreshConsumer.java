/*
 * Bridges the interval timer to ApiCacheManager: each tick's value is ignored and
 * refreshOnInterval runs.
 */
package o;

import io.reactivex.functions.Consumer;

public final class CacheRefreshConsumer
  implements Consumer<Object>
{
  public final ApiCacheManager manager;
  
  public CacheRefreshConsumer(ApiCacheManager manager)
  {
    this.manager = manager;
  }
  
  @Override
  public final void accept(Object paramObject) throws Exception
  {
    this.manager.refreshOnInterval();
  }
}
