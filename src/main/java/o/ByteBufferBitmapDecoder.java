package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Decodes bitmaps from a ByteBuffer by wrapping it as a stream for the reader.
 */
public class ByteBufferBitmapDecoder implements SourceDecoder {

  private final BitmapStreamReader decoder;

  public ByteBufferBitmapDecoder(BitmapStreamReader downsampler) {
    decoder = downsampler;
  }

  @Override
  public boolean handles(Object source, DecodeOptions options) throws IOException {
    // Depends only on platform support, not on the source or options.
    return isEnabled();
  }

  public boolean isEnabled() {
    return BitmapStreamReader.isSupported();
  }

  public Resource<Bitmap> decode(ByteBuffer source, int width, int height, DecodeOptions options)
      throws IOException {
    // Reading the stream may advance the buffer position.
    InputStream is = BufferStreams.toInputStream(source);
    return decoder.read(is, width, height, options);
  }

  @Override
  public Resource decodeSource(Object source, int width, int height, DecodeOptions options) throws IOException {
    // Unchecked cast; a source that is not a ByteBuffer throws ClassCastException.
    return this.decode((ByteBuffer) source, width, height, options);
  }
}
