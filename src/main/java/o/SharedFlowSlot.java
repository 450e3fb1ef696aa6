/*
 * A collector's slot in a kotlinx SharedFlowImpl: pendingId holds the collector index the flow
 * assigns, and -1 marks the slot as free. pending holds a collector's continuation. allocateLocked
 * claims a free slot by taking the flow's new-collector index. freeLocked releases the slot and
 * returns the continuations the flow hands back for that index. Both are called with the flow's
 * lock held, as the Locked suffix requires.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class SharedFlowSlot extends AbstractSharedFlowSlot<Object> {
    public long pendingId = -1;

    public Continuation<? super Unit> pending;

    @Override
    public Continuation[] freeLocked(Object obj) {
        return takePending((SharedFlowImpl) obj);
    }

    @Override
    public boolean allocateLocked(Object obj) {
        return setPendingId((SharedFlowImpl) obj);
    }

    public boolean setPendingId(SharedFlowImpl<?> flow) {
        // A slot that already holds an index is in use, so returning false refuses to allocate it
        // twice.
        if (this.pendingId >= 0) {
            return false;
        }
        this.pendingId = flow.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }

    public Continuation<Unit>[] takePending(SharedFlowImpl<?> flow) {
        // With assertions enabled, freeing a slot that was never allocated fails here.
        if (DebugKt.getASSERTIONS_ENABLED() && (this.pendingId >= 0 ? 1 : 0) == 0) {
            throw new AssertionError();
        }
        long index = this.pendingId;
        // The index is saved before the reset so the old value can still be passed to the flow;
        // clearing pending leaves the freed slot holding no continuation.
        this.pendingId = -1;
        this.pending = null;
        return flow.updateCollectorIndexLocked$kotlinx_coroutines_core(index);
    }
}
