/*
 * A Lock that forwards every call, unchanged, to whatever Lock the subclass returns from
 * delegate(); subclasses only supply that target.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public abstract class LockDelegate implements Lock {
   @Override
   public void lock() {
      delegate().lock();
   }

   @Override
   public void lockInterruptibly() throws InterruptedException {
      delegate().lockInterruptibly();
   }

   @Override
   public boolean tryLock() {
      return delegate().tryLock();
   }

   @Override
   public boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
      return delegate().tryLock(time, unit);
   }

   @Override
   public void unlock() {
      delegate().unlock();
   }

   @Override
   public Condition newCondition() {
      return delegate().newCondition();
   }

   /**
    * Called afresh on each operation, so it must return the same lock every time, or an unlock
    * could reach a lock that was never taken.
    */
   protected abstract Lock delegate();
}
