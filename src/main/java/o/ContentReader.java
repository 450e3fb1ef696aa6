/*
 * Wraps a low-level HTTP response so its body can be read once, as a stream or as text. getStream
 * fetches the raw content on its first call, layers gzip decompression and CONFIG-level logging
 * over it as needed, and caches the result. readText drains that stream and decodes it with
 * getCharset.
 */
package o;

import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.util.Charsets;
import com.google.api.client.util.IOUtils;
import com.google.api.client.util.LoggingInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

public final class ContentReader {
   private HttpRequest owner;
   LowLevelHttpResponse source;
   private int length;
   private String mediaType;
   private HttpMediaType charsetSource;
   private String contentEncoding;
   private int limit;
   private boolean logEnabled;
   private boolean rawContent;
   private InputStream stream;
   private boolean loaded;

   public HttpTransport getOwnerInfo() {
      return owner.getTransport();
   }

   public int getLength() {
      return length;
   }

   public String getMediaType() {
      return mediaType;
   }

   public InputStream getStream() throws IOException {
      // loaded makes the setup run once; later calls return the cached stream, which stays null if
      // the body was absent or ended early.
      if (!loaded) {
         InputStream content = source.getContent();
         if (content != null) {
            try {
               if (!rawContent && contentEncoding != null) {
                  // Trimming and lowercasing with Locale.ENGLISH lets values such as " GZIP" match
                  // without locale-specific case rules; rawContent skips decompression entirely.
                  String encoding = contentEncoding.trim().toLowerCase(Locale.ENGLISH);
                  if ("gzip".equals(encoding) || "x-gzip".equals(encoding)) {
                     content = new WrappedInputStream(new GZIPInputStream(content));
                  }
               }

               Logger logger = Logger.getLogger(HttpTransport.class.getName());
               // limit bounds how much of the body the logging wrapper records.
               if (logEnabled && logger.isLoggable(Level.CONFIG)) {
                  content = new LoggingInputStream(content, logger, Level.CONFIG, limit);
               }

               this.stream = content;
            } catch (EOFException e) {
               // A body that ends early is closed and treated as having no content.
               content.close();
            } catch (Throwable e) {
               // On any other failure loaded stays false, so the next call asks the response for
               // its content again.
               content.close();
               throw e;
            }
         }

         loaded = true;
      }

      return stream;
   }

   public String readText() throws IOException {
      InputStream content = getStream();
      if (content == null) {
         // An absent body reads as empty text rather than null.
         return "";
      } else {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         IOUtils.copy(content, out);
         return out.toString(getCharset().name());
      }
   }

   public Charset getCharset() {
      HttpMediaType charsetSource = this.charsetSource;
      Charset charset;
      // Example: a media type carrying charset=UTF-8 decodes as UTF-8, while one without a charset
      // parameter, or no media type at all, falls back to ISO-8859-1.
      if (charsetSource != null && charsetSource.getCharsetParameter() != null) {
         charset = this.charsetSource.getCharsetParameter();
      } else {
         charset = Charsets.ISO_8859_1;
      }

      return charset;
   }
}
