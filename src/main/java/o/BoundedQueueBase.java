/*
 * Base for a JCTools multi-producer single-consumer linked-array queue that records an upper
 * capacity bound when it is built.
 */
package o;

import org.jctools.queues.BaseMpscLinkedArrayQueue;
import org.jctools.util.Pow2;
import org.jctools.util.RangeUtil;

abstract class BoundedQueueBase<E>
  extends BaseMpscLinkedArrayQueue<E>
{
  protected final long maxQueueCapacity;
  
  BoundedQueueBase(int initialCapacity, int maxCapacity)
  {
    super(initialCapacity);
    // maxCapacity must be at least 4, and the rounded initial capacity must be strictly below the
    // rounded maximum; otherwise RangeUtil throws.
    RangeUtil.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
    RangeUtil.checkLessThan(Pow2.roundToPowerOfTwo(initialCapacity), Pow2.roundToPowerOfTwo(maxCapacity), "initialCapacity");
    // For example, maxCapacity 100 rounds up to 128 and is stored doubled as 256.
    this.maxQueueCapacity = ((long)Pow2.roundToPowerOfTwo(maxCapacity) << 1);
  }
}
