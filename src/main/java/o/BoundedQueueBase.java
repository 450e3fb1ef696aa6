package o;

abstract class BoundedQueueBase<E>
  extends QueueBase<E>
{
  protected final long maxQueueCapacity;
  
  BoundedQueueBase(int initialCapacity, int maxCapacity)
  {
    super(initialCapacity);
    // maxCapacity must be at least 4, and the rounded initial capacity must stay below the rounded
    // maximum.
    Checks.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
    Checks.checkLessThan(MathUtils.roundToPowerOfTwo(initialCapacity), MathUtils.roundToPowerOfTwo(maxCapacity), "initialCapacity");
    // Example: maxCapacity 100 rounds to 128 and is stored as 256.
    this.maxQueueCapacity = ((long)MathUtils.roundToPowerOfTwo(maxCapacity) << 1);
  }
}
