/*
 * Runs one of two service tasks: variant 0 waits for readiness, then feeds conflated configuration
 * updates to a collector; other variants prepare and refresh the service.
 */
package unnamed

import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.CompletableDeferred

class ServiceWarmupCoroutine(
    val service: DataWriter,
    val variant: Byte
) {

    suspend operator fun invoke(`$this$launch`: Any?): Any? {
        return when (variant) {
            0 -> {
                (service.readiness.value as CompletableDeferred<Any?>).await()
                service.config().updates.conflate().collect(ServiceEventCollector(service, 7))
                Unit
            }

            else -> {
                // A terminal status is returned unchanged, and a failing prepare returns a Failure
                // instead of throwing.
                if (service.status.current() is TerminalState) {
                    return service.status.current()
                }
                try {
                    service.prepare()
                } catch (e: Throwable) {
                    return Failure(e, -1)
                }

                service.refresh(false)
            }
        }
    }
}
