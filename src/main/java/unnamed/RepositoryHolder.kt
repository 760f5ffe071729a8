package unnamed

/**
 * The holder SuspendBlock kinds 19 and 20 run against: AttachmentResolver in the role whose
 * startLoading launches kind 19 with itself as the holder, its primary being the coroutine scope the
 * work runs in (startLoading casts it so) and its secondary the store the work goes to, made on first
 * use ([lazyStore]).
 */
typealias RepositoryHolder = AttachmentResolver

/** The holder's store, not yet made: SuspendBlock 19/20 resolve it on each first run. */
val AttachmentResolver.lazyStore: Any?
    get() = secondary
