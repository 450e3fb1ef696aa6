/*
 * Glide decoder that claims every input and wraps it unread in a FileResource.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;
import java.io.IOException;

public class FileShowHandler implements ResourceDecoder {

   @Override
   public boolean handles(Object obj, Options options) throws IOException {
      return acceptsAnyFile();
   }

   @Override
   public Resource<File> decode(Object obj, int width, int height, Options options) throws IOException {
      // Width, height and options are ignored; handles never rejects anything, so an input that is
      // not a File throws ClassCastException at this cast.
      return wrapFile((File) obj);
   }

   public Resource<File> wrapFile(File file) {
      return new FileResource(file);
   }

   public boolean acceptsAnyFile() {
      return true;
   }
}
