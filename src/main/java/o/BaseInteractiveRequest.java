/*
 * Base for interactive requests that hold a required RequestContext and pass each callback on to a
 * handler obtained from that context. Every execute, onError, onSuccess and onWarning call asks
 * requestContext.createHandler(this) anew and forwards its arguments unchanged. The constructor
 * and the setter both reject null, so a context is always present when these calls run.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public abstract class BaseInteractiveRequest
  <T extends RequestHandler<S, U, V>, S, U, V>
  implements RequestHandler<S, U, V>
{
  private RequestContext requestContext;
  
  public BaseInteractiveRequest(RequestContext paramRequestContext)
  {
    setRequestContext(paramRequestContext);
  }
  
  /**
   * Not stored, so each callback uses a handler made from whatever context is set at that moment.
   */
  private RequestHandler<S, U, V> getHandler()
  {
    return requestContext.createHandler(this);
  }
  
  public abstract Class<T> getRequestType();
  
  public RequestContext getRequestContext()
  {
    return requestContext;
  }
  
  @Override
  public void execute(Context paramContext, InteractiveRequestRecord paramInteractiveRequestRecord, Uri paramUri)
  {
    getHandler().execute(paramContext, paramInteractiveRequestRecord, paramUri);
  }
  
  @Override
  public void onError(S paramS)
  {
    getHandler().onError(paramS);
  }
  
  @Override
  public void onSuccess(V paramV)
  {
    getHandler().onSuccess(paramV);
  }
  
  @Override
  public void onWarning(U paramU)
  {
    getHandler().onWarning(paramU);
  }
  
  /**
   * Throws IllegalArgumentException on null, and the constructor relies on this same check.
   */
  public void setRequestContext(RequestContext paramRequestContext)
  {
    if (paramRequestContext == null) {
      throw new IllegalArgumentException("requestContext must be non-null");
    }
    requestContext = paramRequestContext;
  }
  
  /**
   * No extras by default; this returns null.
   */
  public Bundle getRequestExtras()
  {
    return null;
  }
  
  public Context getContext()
  {
    return requestContext.getContext();
  }
  
  public static abstract class Builder<W extends BaseInteractiveRequest<?, ?, ?, ?>>
  {
    protected RequestContext requestContext;
    
    /**
     * Fails fast with IllegalArgumentException, so a builder never holds a null context.
     */
    public Builder(RequestContext paramRequestContext)
    {
      if (paramRequestContext == null) {
        throw new IllegalArgumentException("A RequestContext is necessary for making interactive requests");
      }
      requestContext = paramRequestContext;
    }
  }
}
