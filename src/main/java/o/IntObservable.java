package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Holds one int for data binding; setValue stores the value and notifies observers.
 */
public class IntObservable extends BaseObservable {
    @Bindable
    private int value;

    public final void setValue(int i) {
        this.value = i;
        notifyChange();
    }

    public final int getValue() {
        return this.value;
    }
}
