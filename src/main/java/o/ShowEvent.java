/*
 * React Native event that carries no data. It is tied to a surface and a view id, reports the name
 * topShow, and its payload is always a new empty map.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public class ShowEvent extends Event<ShowEvent> {

  public ShowEvent(int surfaceId, int viewId) {
    super(surfaceId, viewId);
  }

  /**
   * @see com.facebook.react.uimanager.events.Event#getEventName()
   */
  @Override
  public String getEventName() {
    return "topShow";
  }

  /**
   * @see com.facebook.react.uimanager.events.Event#getEventData()
   */
  @Override
  public WritableMap getEventData() {
    return Arguments.createMap();
  }

}
