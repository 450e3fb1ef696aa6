/*
 * Computes powers of a stored GF(2^128) element for bouncycastle's GCM code; init sets that
 * element and must run before exponentiateX.
 */
package o;

import org.bouncycastle.crypto.modes.gcm.GCMExponentiator;
import org.bouncycastle.crypto.modes.gcm.GCMUtil;

public class CrcCalculator implements GCMExponentiator {
   private long[] crc;

   @Override
   public void exponentiateX(long count, byte[] out) {
      long[] result = GCMUtil.oneAsLongs();
      // Example: count 5 (binary 101) multiplies in x and x^4 to give x^5, while a count of zero
      // or below returns one.
      if (count > 0L) {
         long[] power = new long[]{0L, 0L};
         GCMUtil.copy(this.crc, power);

         // Square-and-multiply over the bits of count.
         do {
            if ((count & 1L) != 0L) {
               GCMUtil.multiply(result, power);
            }

            GCMUtil.square(power, power);
            count >>>= 1;
         } while (count > 0L);
      }

      GCMUtil.asBytes(result, out);
   }

   @Override
   public void init(byte[] data) {
      this.crc = GCMUtil.asLongs(data);
   }
}
