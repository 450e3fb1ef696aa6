/*
 * Immutable holder of one non-null String. Equality and hashing delegate to that string, so
 * instances can key maps by content rather than by identity.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class GiphyMediaIdString {
   private final String value;

   public GiphyMediaIdString(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      // The same object returns at once; any other type, including the other String wrappers, is
      // never equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof GiphyMediaIdString)) {
         return false;
      } else {
         GiphyMediaIdString that = (GiphyMediaIdString)other;
         return Intrinsics.areEqual(this.value, that.value);
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return "_Giphy_media_id_String(value=" + this.value + ')';
   }
}
