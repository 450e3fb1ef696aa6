/*
 * Turns Glide cache keys into hex SHA-256 strings. Results are memoized in a bounded LRU map, and
 * MessageDigest instances are reused from a thread-safe pool. digest looks in the map, calls
 * computeDigest on a miss, then stores the result. Each map access locks the map, but hashing runs
 * outside that lock.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A pair of caches used to memoize digests and pools of {@link MessageDigest}s to prevent recreating them.
 */
public class DigestCache {
    /**
     * The pool keeps up to 10 idle digests, and a failure to create one surfaces as an unchecked
     * exception.
     */
    private final androidx.core.util.Pools.Pool<PooledDigest> digestPool = FactoryPools.threadSafe(10, new FactoryPools.Factory<PooledDigest>() {
        @Override
        public PooledDigest create() {
            try {
                return new PooledDigest(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException exception) {
                throw new RuntimeException(exception);
            }
        }
    });
    /**
     * Each entry counts as one, so at most 1000 keys stay memoized.
     */
    private final LruCache<Key, String> cache = new LruCache<>(1000L);

    /**
     * Pairs a message digest with the state object needed to keep it in an object pool.
     */
    static final class PooledDigest implements FactoryPools.Poolable {
        private final StateVerifier state = StateVerifier.newInstance();
        final MessageDigest messageDigest;

        PooledDigest(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public StateVerifier getVerifier() {
            return state;
        }
    }

    public String digest(Key action) {
        String digest;
        synchronized (cache) {
            digest = cache.get(action);
        }

        // Two threads that miss on the same key may both hash it, and both then store the same
        // string.
        if (digest == null) {
            digest = computeDigest(action);
        }
        synchronized (cache) {
            cache.put(action, digest);
        }
        return digest;
    }

    private String computeDigest(Key action) {
        PooledDigest pooledDigest = Preconditions.checkNotNull(digestPool.acquire());
        try {
            action.updateDiskCacheKey(pooledDigest.messageDigest);
            // digest() also resets the instance, so the pooled digest starts empty on its next
            // use; the 32 result bytes become 64 hex characters.
            byte[] digest = pooledDigest.messageDigest.digest();
            return Util.sha256BytesToHex(digest);
        } finally {
            // Releasing in finally returns the digest to the pool even if the key's update throws.
            digestPool.release(pooledDigest);
        }
    }
}
