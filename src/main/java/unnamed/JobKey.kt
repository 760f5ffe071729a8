package unnamed

import kotlinx.coroutines.Job

/** The coroutine context's key of its Job (CameraController's onboarding layout finds the parent job by it). */
object JobKey {
    @JvmField
    val instance: Job.Key = Job
}
