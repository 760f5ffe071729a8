package unnamed

/**
 * One of MessageCache's LRU maps as TimelinePartitioner reads and fills it: each call holds the map's
 * own lock, the one MessageCache.clearCaches takes.
 */
class CacheMap(private val map: LruMap) {
    fun get(key: Any?): Any? = synchronized(map) { map.get(key) }

    fun put(key: Any?, value: Any?): Any? = synchronized(map) { map.put(key, value) }
}
