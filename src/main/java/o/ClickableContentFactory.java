/*
 * Instrument() returns the shared INSTANCE and get() calls the static newInstance(), so both
 * routes yield a fresh ClickableContent that is typed as ContentInvalid.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link ClickableContent} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new ClickableContent; the component caches it.
 */
public final class ClickableContentFactory implements Factory<ContentInvalid> {
  private static final ClickableContentFactory INSTANCE = new ClickableContentFactory();

  @Override
  public ContentInvalid get() {
    return newInstance();
  }

  public static ClickableContentFactory Instrument() {
    return INSTANCE;
  }

  public static ClickableContent newInstance() {
    return new ClickableContent();
  }
}
