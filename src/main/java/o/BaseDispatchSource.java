package o;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fans run, update and stop events out to registered listeners, passing the last run spec and the
 * flag given at construction.
 */
public abstract class BaseDispatchSource implements DispatchSource
{
    private final boolean flag;
    private int count;
    private final ArrayList<DispatchListener> items;
    private DispatchSpec lastOffset;
    
    public BaseDispatchSource(final boolean flag) {
        this.flag = flag;
        this.items = new ArrayList<DispatchListener>(1);
    }
    
    @Override
    public final void addListener(final DispatchListener listener) {
        // A listener already present is ignored, so each one is called once per event and count
        // matches the list size.
        if (!this.items.contains(listener)) {
            this.items.add(listener);
            ++this.count;
        }
    }
    
    protected final void dispatchRun(final DispatchSpec lastOffset) {
        this.lastOffset = lastOffset;
        // Loops to count rather than the list size; the two only stay equal because items are
        // added nowhere but addListener.
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i).onRun(lastOffset, this.flag);
        }
    }
    
    protected final void dispatchStart() {
        for (int i = 0; i < this.count; ++i) {
            // Only reads each listener; no callback is made on start.
            this.items.get(i);
        }
    }
    
    protected final void dispatchStop() {
        // Needs a prior dispatchRun; stop and update reuse that spec instead of taking one.
        final DispatchSpec offset = NullChecks.castNonNull(this.lastOffset);
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i).onStop(offset, this.flag);
        }
        // Cleared so that after stop, an update or another stop comes before the next run finds no
        // spec.
        this.lastOffset = null;
    }
    
    protected final void dispatchUpdate(final int n) {
        final DispatchSpec offset = NullChecks.castNonNull(this.lastOffset);
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i).onUpdate(offset, this.flag, n);
        }
    }
    
    @Override
    public Map getAttributes() {
        return MapDefaults.empty();
    }
}
