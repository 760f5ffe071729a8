package unnamed

/**
 * The networks that reach the internet now, by handle (AccountRepository.repoDir): NetworkAvailabilityCallback
 * adds a network whose capabilities make it usable and drops it when they no longer do or it is lost, always while
 * holding the registry itself as the lock.
 */
class NetworkRegistry {
    @JvmField val activeNetworks: LinkedHashSet<Long> = LinkedHashSet()

    /** Whether any network reaches the internet now. */
    fun hasUsableNetwork(): Boolean = synchronized(this) { activeNetworks.isNotEmpty() }
}
