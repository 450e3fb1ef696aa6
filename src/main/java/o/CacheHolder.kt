package o

import java.io.File
import okhttp3.Cache

class CacheHolder private constructor(private val cacheSize: Long, private val cacheFolder: String) {

	init {
		// Built lazily and never read
		lazy { CacheClient(this) }
	}

	/**
	 * The cache directory sits under the app cache dir and is created only on first getCache call.
	 */
	private val cacheLazy = lazy {
		val cacheDir = File(AppContext.context().cacheDir, cacheFolder)
		Cache(cacheDir, cacheSize)
	}

	fun getCache() = cacheLazy.value

	companion object {
		/**
		 * Instances are keyed by the sum of the size and folder hash codes, so two different pairs
		 * whose sums collide share one holder.
		 */
		private val instancesLazy = lazy { hashMapOf<Int, CacheHolder>() }
		private val instances get() = instancesLazy.value

		fun getInstance(long: Long, cacheFolder: String): CacheHolder {
			val key = long.hashCode() + cacheFolder.hashCode()
			var instance = synchronized(instances) { instances[key] }
			if (instance == null) {
				// The lookup is repeated under the lock, so only one holder is created per key.
				instance = synchronized(instances) {
					instances[key] ?: CacheHolder(long, cacheFolder).also { instances[key] = it }
				}
			}
			return instance
		}
	}

}
