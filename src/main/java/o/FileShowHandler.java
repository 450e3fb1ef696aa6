package o;

import java.io.File;
import java.io.IOException;

/**
 * Accepts every source and hands back the given object as a file resource without reading or
 * resizing it.
 */
public class FileShowHandler implements SourceDecoder {

   @Override
   public boolean handles(Object obj, DecodeOptions options) throws IOException {
      return acceptsAnyFile();
   }

   /**
    * Width, height and options are ignored; the cast throws ClassCastException when the source is
    * not a File.
    */
   @Override
   public DecodedResource<File> decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
      return wrapFile((File) obj);
   }

   public DecodedResource<File> wrapFile(File file) {
      return new FileResourceHolder(file);
   }

   public boolean acceptsAnyFile() {
      return true;
   }
}
