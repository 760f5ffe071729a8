package unnamed

/** The cancellation a scope is cancelled with when no cause is given (SwitchCoroutine 3's ScopeSupport.cancelScope). */
typealias ScopeCancellation = java.util.concurrent.CancellationException
