/*
 * Implements the Instrument callback as a no-op; the constructor does not keep its argument.
 */
package o;

public final class SizeFitsInSpaceListener implements AppCompatDrawableManager.Instrument {
    @Override // o.AppCompatDrawableManager.Instrument
    public final void InstrumentAction(Object obj) {
    }

    public SizeFitsInSpaceListener(SpaceFitCheck.Action action) {
    }
}
