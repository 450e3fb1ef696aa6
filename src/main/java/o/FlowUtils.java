/*
 * Static entry points for the DataFlow helpers, each forwarding its arguments unchanged to exactly
 * one helper method. Builders produce a DataFlow from values or a block, and operators turn one
 * DataFlow into another. The methods with a trailing Suspension return Object, and that
 * Suspension's type argument names the kind of result, such as Integer for count. Any validation
 * or behaviour lives in the helpers, not here.
 */
package o;

import java.util.Collection;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowUtils {
   public static final <T, R> DataFlow<R> mapAll(DataFlow<? extends T> flow, SuspendBlock<? super T, ? super Suspension<? super R>, ? extends Object> block) {
      return FlowTransforms.mapAll(flow, block);
   }

   /**
    * C ties the Suspension to the caller's own collection type, so the value delivered back is
    * typed as the collection that was passed in.
    */
   public static final <T, C extends Collection<? super T>> Object toCollection(DataFlow<? extends T> flow, C collection, Suspension<? super C> c) {
      return FlowCollections.toCollection(flow, collection, c);
   }

   public static final <T> DataFlow<T> onEachSafe(DataFlow<? extends T> flow, SuspendBlock<? super T, ? super Suspension<? super Boolean>, ? extends Object> block) {
      return FragmentStateManager$2.InstrumentAction(flow, block);
   }

   /**
    * capacity and the kotlinx.coroutines BufferOverflow policy reach FlowBuffers as given; no
    * range check on capacity happens here.
    */
   public static final <T> DataFlow<T> buffer(DataFlow<? extends T> flow, int capacity, BufferOverflow onBufferOverflow) {
      return FlowBuffers.buffer(flow, capacity, onBufferOverflow);
   }

   /**
    * By type, the first parameter is the collector and the second is the source DataFlow, despite
    * their names.
    */
   public static final <T> Object flowOnView(ValueCollector<? super T> flow, DataFlow<? extends T> block, Suspension<? super Done> c) {
      return FlowCollect.flowOnView(flow, block, c);
   }

   public static final <T> Object collectLast(DataFlow<? extends T> flow, Suspension<? super T> c) {
      return FlowTerminals.collectLast(flow, c);
   }

   public static final <T> Object singleOrNull(DataFlow<? extends T> flow, Suspension<? super T> c) {
      return FlowTerminals.singleOrNull(flow, c);
   }

   public static final <T> Object count(DataFlow<? extends T> flow, Suspension<? super Integer> c) {
      return FlowCounts.count(flow, c);
   }

   public static final <T> DataFlow<T> fromIterable(Iterable<? extends T> iterable) {
      return FlowBuilders.fromIterable(iterable);
   }

   /**
    * flowBlock's block runs against a ValueCollector, while fromProducer's block, further down,
    * runs against a Producer.
    */
   public static final <T> DataFlow<T> flowBlock(SuspendBlock<? super ValueCollector<? super T>, ? super Suspension<? super Done>, ? extends Object> block) {
      return FlowBuilders.flowBlock(block);
   }

   public static final <T> Object lastItem(DataFlow<? extends T> buffer, Suspension<? super T> c) {
      return FlowTerminals.lastItem(buffer, c);
   }

   public static final <T> Object firstItem(DataFlow<? extends T> buffer, Suspension<? super T> c) {
      return FlowTerminals.firstItem(buffer, c);
   }

   public static final <T> Object reduceAll(DataFlow<? extends T> buffer, Suspension<? super T> c) {
      return FlowTerminals.reduceAll(buffer, c);
   }

   public static final <T> Object foldAll(DataFlow<? extends T> buffer, Suspension<? super T> c) {
      return FlowTerminals.foldAll(buffer, c);
   }

   /**
    * Because T extends S, the operation's parameters are an S and a T and its Suspension is typed
    * S, so the running value can absorb any item.
    */
   public static final <S, T extends S> Object scanAll(DataFlow<? extends T> flow, Fragment$OnStartEnterTransitionListener<? super S, ? super T, ? super Suspension<? super S>, ? extends Object> operation, Suspension<? super S> c) {
      return FlowTerminals.scanAll(flow, operation, c);
   }

   public static final <T> Object filterAll(DataFlow<? extends T> buffer, SuspendBlock<? super T, ? super Suspension<? super Boolean>, ? extends Object> block, Suspension<? super T> c) {
      return FlowTerminals.filterAll(buffer, block, c);
   }

   public static final <T, R> DataFlow<R> transformOf(DataFlow<? extends T> buffer, Fragment$OnStartEnterTransitionListener<? super ValueCollector<? super R>, ? super T, ? super Suspension<? super Done>, ? extends Object> transform) {
      return FlowTransforms.transformOf(buffer, transform);
   }

   public static final <T> Object mapLatest(DataFlow<? extends T> flow, SuspendBlock<? super T, ? super Suspension<? super Done>, ? extends Object> block, Suspension<? super Done> c) {
      return FlowCollect.mapLatest(flow, block, c);
   }

   /**
    * The predicate yields Boolean, but the Suspension here is typed Integer, so the overall result
    * is a number, not an item.
    */
   public static final <T> Object retry(DataFlow<? extends T> flow, SuspendBlock<? super T, ? super Suspension<? super Boolean>, ? extends Object> predicate, Suspension<? super Integer> c) {
      return FlowCounts.retry(flow, predicate, c);
   }

   /**
    * As with flowOnView, the ValueCollector comes first and the Receiver second, despite the
    * names.
    */
   public static final <T> Object emitAll(ValueCollector<? super T> flow, Receiver<? extends T> block, Suspension<? super Done> c) {
      return ChannelEmitter.emitAll(flow, block, c);
   }

   /**
    * The trailing Suspension is typed Throwable, so the outcome handed back is a Throwable rather
    * than a flow item.
    */
   public static final <T> Object collectSafely(DataFlow<? extends T> buffer, ValueCollector<? super T> collector, Suspension<? super Throwable> catchBody) {
      return FragmentStateManager$1.InstrumentAction(buffer, collector, catchBody);
   }

   public static final <T> DataFlow<T> just(T value) {
      return FlowBuilders.just(value);
   }

   public static final <T> Object collectWith(DataFlow<? extends T> buffer, SuspendBlock<? super T, ? super Suspension<? super Boolean>, ? extends Object> predicate, Suspension<? super T> c) {
      return FlowTerminals.collectWith(buffer, predicate, c);
   }

   public static final Receiver<Done> channel(Scope scope, long initialDelayMillis, long intervalMillis) {
      return FragmentStore.$values(scope, initialDelayMillis, intervalMillis);
   }

   /**
    * Differs from the overload above only by the extra mask passed through; it is not final and
    * returns a raw Receiver, so callers lose the Done type argument.
    */
   public static Receiver channel(Scope scope, long initialDelayMillis, long intervalMillis, int mask) {
      return FragmentStore.$values(scope, initialDelayMillis, intervalMillis, mask);
   }

   public static final Object collect(DataFlow<?> flow, Suspension<? super Done> c) {
      return FlowCollect.collect(flow, c);
   }

   /**
    * Raw-typed like the masked channel overload; mask goes to FlowBuffers unchanged.
    */
   public static DataFlow bufferWithDefaults(DataFlow flow, int capacity, BufferOverflow onBufferOverflow, int mask) {
      return FlowBuffers.bufferWithDefaults(flow, capacity, onBufferOverflow, mask);
   }

   public static final <T> DataFlow<T> fromProducer(SuspendBlock<? super Producer<? super T>, ? super Suspension<? super Done>, ? extends Object> block) {
      return FlowBuilders.fromProducer(block);
   }

   /**
    * Returns nothing, so its whole effect lies in FragmentStateManagerControl.values.
    */
   public static final void checkCollector(ValueCollector<?> collector) {
      FragmentStateManagerControl.values(collector);
   }

   public static final <T> DataFlow<T> wrapFlow(DataFlow<? extends T> flow) {
      return FragmentStatePagerAdapter.$values(flow);
   }
}
