/*
 * Callback that receives a React Native ReadableMap through accept.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

public interface MapConsumer {
   void accept(ReadableMap map);
}
