/*
 * A state flow of integers that starts at a given value and changes when deltas are added,
 * replaying the latest value to new collectors.
 */
package o;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class IntCounterFlow extends SharedFlowImpl<Integer> implements StateFlow<Integer> {
    public IntCounterFlow(int i) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(Integer.valueOf(i));
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return getLastReplayedLocked();
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return super.collect(collector, continuation);
    }

    public final boolean add(int i) {
        boolean emitted;
        synchronized (this) {
            // Reading and emitting under one lock keeps concurrent adds from losing updates:
            // starting from 5, add(3) emits 8.
            emitted = tryEmit(Integer.valueOf((((Number) getValue()).intValue() + i)));
        }
        return emitted;
    }
}
