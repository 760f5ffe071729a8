package unnamed

/**
 * What a URL's host lookup found (UrlHostResolver.resolveHosts): a host the URL may be kept for, one
 * it may not, or a network failure (the URL is left out and the caller's flag raised).
 */
enum class HostStatus { Allowed, Blocked, Network }

/**
 * A host's status as the caller's resolver gives it (the resolver is a suspend function of the
 * lower-cased host name, handed in as its compiled Function2); resolveHosts asks once per host and
 * counts null as Blocked.
 */
@Suppress("UNCHECKED_CAST")
suspend fun lookupHostStatus(host: String, resolve: Function2<*, *, *>): HostStatus? =
    (resolve as suspend (String) -> HostStatus?)(host)
