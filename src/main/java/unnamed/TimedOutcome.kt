package unnamed

/**
 * A load's outcome ([Loaded] or [LoadFailed]) with how long it may be kept ([ttl], as configured when the load
 * finished; SuspendTask 5).
 */
data class TimedOutcome(val outcome: Any, val ttl: Long)
