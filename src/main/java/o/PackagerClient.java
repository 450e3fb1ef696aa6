/*
 * Base for packager connection request handlers: subclasses answer requests through onRequest,
 * while notifications are never handled, only logged as a warning.
 */
package o;

import com.facebook.react.packagerconnection.RequestHandler;
import com.facebook.react.packagerconnection.Responder;

public abstract class PackagerClient implements RequestHandler
{
  private static final String TAG = "JSPackagerClient";

  @Override
  public final void onNotification(final Object message)
  {
    Logger.warn(TAG, "Notification is not supported");
  }

  @Override
  public abstract void onRequest(final Object messageObject, final Responder responder);
}
