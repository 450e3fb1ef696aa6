package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link ClickableContent} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new ClickableContent; the component caches it.
 */
public final class isClickable implements Factory<ContentInvalid> {
  private static final isClickable INSTANCE = new isClickable();

  @Override
  public ContentInvalid get() {
    return newInstance();
  }

  public static isClickable Instrument() {
    return INSTANCE;
  }

  public static ClickableContent newInstance() {
    return new ClickableContent();
  }
}
