/*
 * Chainable builder: withLabel and setUri return the builder, and build yields a Request.
 */
package o;

import android.net.Uri;

public abstract interface RequestBuilder
{
  public abstract RequestBuilder withLabel(Request request);

  public abstract RequestBuilder setUri(Uri uri);

  public abstract Request build();
}
