/*
 * An AppCompatDrawableManager.Instrument that keeps none of its constructor arguments and does
 * nothing in InstrumentAction.
 */
package o;

public final class ConsumerAdapter implements AppCompatDrawableManager.Instrument {
   public ConsumerAdapter(ItemAvailability.Action action, AccessibilityInfo info, int index) {
   }

   @Override
   public final void InstrumentAction(Object value) {
   }
}
