package o;

import androidx.lifecycle.Observer;

/**
 * LiveData Observer that hands each changed value, together with the stored target, to
 * ObserverHost.access$5400.
 */
public final class CompoundDrawableTint implements Observer<Object> {
    public final ObservedItem.Owner action;
    public final ObserverTarget target;
    
    public CompoundDrawableTint(ObservedItem.Owner action, ObserverTarget target) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void onChanged(Object it) {
        // The cast throws ClassCastException for a non-null value that is not an ObservedItem. A
        // null value passes through.
        ObserverHost.access$5400(this.target, (ObservedItem) it);
    }
}
