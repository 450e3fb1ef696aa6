/*
 * Value holder for a File that may be null; equality and hashing depend only on that file.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PdfFile {
   private final File file;

   public final File getFile() {
      return this.file;
   }

   public PdfFile(File file) {
      this.file = file;
   }

   @Override
   public String toString() {
      File file = this.file;
      return "PDF(file=" + file + ")";
   }

   @Override
   public int hashCode() {
      // A null file hashes to 0, which keeps hashCode consistent with equals.
      return this.file != null?this.file.hashCode():0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PdfFile) {
            PdfFile pdfFile = (PdfFile)other;
            // areEqual treats two null files as equal.
            if(Intrinsics.areEqual(this.file, pdfFile.file)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
