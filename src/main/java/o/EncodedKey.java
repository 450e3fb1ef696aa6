/*
 * An abstract asymmetric key parameter that must also produce its own byte encoding, and
 * getEncoded may fail with IOException.
 */
package o;

import java.io.IOException;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Encodable;

public abstract class EncodedKey
  extends AsymmetricKeyParameter
  implements Encodable
{
  protected EncodedKey(boolean flag)
  {
    super(flag);
  }
  
  @Override
  public abstract byte[] getEncoded()
    throws IOException;
}
