package o;

import java.io.IOException;

/**
 * The flag goes unchanged to AbstractKey. getEncoded stays abstract and may throw IOException.
 */
public abstract class EncodedKey
  extends AbstractKey
  implements Key
{
  protected EncodedKey(boolean flag)
  {
    super(flag);
  }
  
  @Override
  public abstract byte[] getEncoded()
    throws IOException;
}
