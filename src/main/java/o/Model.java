/*
 * A data-binding model holding one int state that is fixed at construction and read through
 * getState.
 */
package o;

import androidx.databinding.BaseObservable;

/** An observable holder whose state LegacyServiceMapHolderBinding applies to its layout. */
public class Model extends BaseObservable {
    private final int state;

    public Model(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
