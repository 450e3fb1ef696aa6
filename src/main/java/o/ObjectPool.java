/*
 * Wraps Netty's Recycler behind a small pooling API: newPool takes an Allocator, and get returns
 * either a recycled instance or one the allocator builds. Each new object gets a Handle whose
 * recycle call hands it back to the underlying recycler.
 */
package o;

import io.netty.util.internal.ObjectUtil;

import io.netty.util.Recycler;

public abstract class ObjectPool<T> {

    static final class PoolImpl<T> extends ObjectPool<T> {
        private final Recycler<T> recycler;

        @Override
        public T get() {
            return this.recycler.get();
        }

        PoolImpl(final Allocator<T> allocator) {
            this.recycler = new Recycler<T>() {
                // The recycler's handle is passed on directly as the pool handle.
                @Override
                public T newObject(Recycler.Handle<T> handle) {
                    return allocator.newObject(handle::recycle);
                }
            };
        }
    }

    public abstract T get();

    public interface Allocator<T> {
        T newObject(Handle<T> handle);
    }

    public interface Handle<T> {
        void recycle(T t);
    }

    public static <T> ObjectPool<T> newPool(Allocator<T> allocator) {
        // A null allocator throws NullPointerException here, not later at the first get.
        return new PoolImpl<>(ObjectUtil.checkNotNull(allocator, "creator"));
    }

    ObjectPool() {
    }
}
