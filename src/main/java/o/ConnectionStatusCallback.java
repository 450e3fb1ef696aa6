/*
 * Callback that receives a connection status, a text message or a result.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;

public interface ConnectionStatusCallback {
  void onStatus(MyConnectionStatus myConnState);
  void onMessage(String message);
  void onResult(ConnectionResult result);
}
