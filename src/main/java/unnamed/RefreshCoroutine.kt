/*
 * Invoking it simply calls the worker's refresh.
 */
package unnamed

class RefreshCoroutine(
    private val worker: RefreshWorker,
) {
    suspend fun invoke() {
        worker.refresh()
    }
}
