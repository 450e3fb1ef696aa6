/*
 * Consumer whose constructor and accept method ignore all their arguments and do nothing.
 */
package o;

public final class StaticLayoutMeasurer implements Callbacks.Consumer {
  public StaticLayoutMeasurer(ItemAdapter.Scope action, AppearanceUpdater appearance,
      DropdownItemCounter count) {}

  @Override
  public final void accept(Object value) {}
}
