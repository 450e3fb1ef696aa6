/*
 * Event that carries an ImpressionCallback along with the boolean passed to BaseEvent; the
 * callback is never reassigned in this class.
 */
package o;

public class ImpressionCallbackEvent extends BaseEvent {
    private ImpressionCallback onImpressionCallback;

    public ImpressionCallback getOnImpressionCallback() {
        return this.onImpressionCallback;
    }

    public ImpressionCallbackEvent(boolean z, ImpressionCallback onImpressionCallback) {
        super(z);
        this.onImpressionCallback = onImpressionCallback;
    }
}
