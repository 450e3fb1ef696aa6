/*
 * Glide decoder that turns an InputStream into an animated GIF. It reads the whole stream into
 * memory and passes it, wrapped as a ByteBuffer, to a buffer-based GIF decoder. handles accepts a
 * stream only when animation is not disabled and the header parsers report GIF; decode then does
 * the read and hands the buffer on.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder {
    private final ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder;
    private final ArrayPool byteArrayPool;
    private final List<ImageHeaderParser> parsers;

    /**
     * Untyped ResourceDecoder entry points; they cast and forward to the InputStream overloads, so
     * any other source type fails with ClassCastException.
     */
    @Override
    public Resource decode(Object o1, int i, int i2, Options options) throws IOException {
        return decode((InputStream) o1, i, i2, options);
    }

    @Override
    public boolean handles(Object o1, Options options) throws IOException {
        return handles((InputStream) o1, options);
    }

    public StreamGifDecoder(List<ImageHeaderParser> list, ResourceDecoder<ByteBuffer, GifDrawable> decoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.bufferDecoder = decoder;
        this.byteArrayPool = arrayPool;
    }

    public boolean handles(InputStream inputStream, Options options) throws IOException {
        // The option is checked first, so when animation is disabled the stream header is never
        // read.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    public Resource<GifDrawable> decode(InputStream inputStream, int i, int i2, Options options) throws IOException {
        byte[] readFully = readFully(inputStream);
        // A failed read is reported as a null result rather than as an exception.
        if (readFully == null) {
            return null;
        }
        return this.bufferDecoder.decode(ByteBuffer.wrap(readFully), i, i2, options);
    }

    private static byte[] readFully(InputStream inputStream) {
        // Copies in 16384-byte chunks until read returns -1; a 40000-byte stream read in full
        // chunks takes writes of 16384, 16384 and 7232 bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException unused) {
            Log.isLoggable("StreamGifDecoder", 5);
            return null;
        }
    }
}
