package unnamed

import kotlinx.coroutines.Job

/**
 * A timeout that runs an action once [delayMillis] have passed (SuspendTask 23): [pending] holds the job that waits
 * while the timeout is armed, and is cleared when the action has run, so a later arm starts afresh.
 */
class TimeoutState(@JvmField val delayMillis: Long) {
    @JvmField
    var pending: Job? = null
}
