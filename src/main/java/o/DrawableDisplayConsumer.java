/*
 * Callback that ignores the accepted item. Each accept calls DrawableDisplay.apply with the flag
 * and display captured at construction.
 */
package o;

public final class DrawableDisplayConsumer implements ItemConsumer {
    public final boolean flag;
    public final DrawableDisplay display;

    public DrawableDisplayConsumer(boolean z, DrawableDisplay drawableDisplay) {
        this.flag = z;
        this.display = drawableDisplay;
    }

    @Override
    public final void accept(Object obj) {
        DrawableDisplay.apply(this.flag, this.display);
    }
}
