package unnamed

/** The keys whose last load failed, each with the time until which it is not fetched again. */
typealias FailureTimestamps = MutableMap<String, Long>

/**
 * ImageCache's failure cooldowns (its requestRegistry; LookupCacheCoroutine kind 0 names it
 * `negativeCache`): a failed lookup is recorded with its expiry (now + 60 s); a found image drops the
 * key; resetRequests forgets them all. Recording drops the entries that have expired by then, so the
 * map holds only live cooldowns. The kind is R8's (6) and not read.
 */
class FailureRegistry(kind: Int) {
    @JvmField val entries: FailureTimestamps = HashMap()

    fun record(expiresAt: Long, now: Long, key: String) {
        entries.values.removeAll { it <= now }
        entries[key] = expiresAt
    }
}
