/*
 * Consumer that ignores its constructor arguments and accepts any value without effect.
 */
package o;

public final class StaticLayoutMeasurerPre16 implements Callbacks.Consumer {
  public StaticLayoutMeasurerPre16(ItemAdapter.Scope action, BackgroundTintModeProvider mode) {}

  @Override
  public final void accept(Object value) {}
}
