/*
 * An image request that keeps a React Native ReadableMap alongside the settings taken from an
 * ImageRequestBuilder; create only forwards to the protected constructor, and getMap returns the
 * stored map unchanged.
 */
package o;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;

public class MapBackedImageRequest extends ImageRequest {
  private final ReadableMap map;

  public static MapBackedImageRequest create(ImageRequestBuilder builder, ReadableMap map) {
    return new MapBackedImageRequest(builder, map);
  }

  protected MapBackedImageRequest(ImageRequestBuilder builder, ReadableMap map) {
    super(builder);
    this.map = map;
  }

  public ReadableMap getMap() {
    return map;
  }
}
