package o

/** Client of one CacheHolder's cache (CacheHolder makes one lazily and never reads it). */
class CacheClient(val holder: CacheHolder)
