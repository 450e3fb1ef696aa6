/*
 * Base for ExoPlayer DataSource classes that passes transfer events on to the registered
 * TransferListeners. A subclass calls dispatchRun when a transfer opens, dispatchUpdate as bytes
 * arrive, and dispatchStop when it ends. The DataSpec given to dispatchRun is kept in lastOffset
 * and reused by the other two calls, so dispatchRun must come first. The constructor flag is
 * passed unchanged to every listener callback.
 */
package o;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class BaseDispatchSource implements DataSource
{
    private final boolean flag;
    /**
     * Matches items.size(), because it grows only when a listener is added; the dispatch loops run
     * up to it.
     */
    private int count;
    private final ArrayList<TransferListener> items;
    private DataSpec lastOffset;
    
    public BaseDispatchSource(final boolean flag) {
        this.flag = flag;
        this.items = new ArrayList<TransferListener>(1);
    }
    
    @Override
    public final void addTransferListener(final TransferListener listener) {
        // Adding a listener that is already present does nothing, so it is never notified twice.
        if (!this.items.contains(listener)) {
            this.items.add(listener);
            ++this.count;
        }
    }
    
    protected final void dispatchRun(final DataSpec lastOffset) {
        this.lastOffset = lastOffset;
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i).onTransferStart(this, lastOffset, this.flag);
        }
    }
    
    protected final void dispatchStart() {
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i);
        }
    }
    
    protected final void dispatchStop() {
        final DataSpec offset = Util.castNonNull(this.lastOffset);
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i).onTransferEnd(this, offset, this.flag);
        }
        // Clearing the spec means the next transfer has to begin with dispatchRun again.
        this.lastOffset = null;
    }
    
    protected final void dispatchUpdate(final int n) {
        final DataSpec offset = Util.castNonNull(this.lastOffset);
        for (int i = 0; i < this.count; ++i) {
            this.items.get(i).onBytesTransferred(this, offset, this.flag, n);
        }
    }
    
    @Override
    public Map getResponseHeaders() {
        // Subclasses report no headers unless they override this.
        return Collections.emptyMap();
    }
}
