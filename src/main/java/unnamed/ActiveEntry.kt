package unnamed

import kotlinx.coroutines.Job

/** MultiTaskCoroutine kind 12's running entry: the job of the call that made it and its value. */
class ActiveEntry(@JvmField val job: Job, @JvmField val value: Any?)
