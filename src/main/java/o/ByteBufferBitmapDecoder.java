/*
 * Glide decoder that turns a ByteBuffer into a Bitmap resource. It wraps the buffer as an
 * InputStream and hands that stream, with the requested size and options, to the injected
 * Downsampler.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {

  private final Downsampler decoder;

  public ByteBufferBitmapDecoder(Downsampler downsampler) {
    decoder = downsampler;
  }

  @Override
  public boolean handles(Object source, Options options) throws IOException {
    // Accepts every source and options set, because the answer comes only from isEnabled, which
    // returns true.
    return isEnabled();
  }

  public boolean isEnabled() {
    // The served Downsampler takes ByteBuffer sources on every platform (its handles(ByteBuffer) asks nothing else).
    return true;
  }

  public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
      throws IOException {
    InputStream is = ByteBufferUtil.toStream(source);
    return decoder.decode(is, width, height, options);
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options) throws IOException {
    // Untyped entry point: the source must be a ByteBuffer, or the cast throws ClassCastException.
    return this.decode((ByteBuffer) source, width, height, options);
  }
}
