package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * withContext with a blocking task of MultiActionTask as its block (AttachmentCache.fetchCached:
 * kind 1, the cached file's read): the task runs in the given context and its result is answered.
 */
suspend fun withContext(context: CoroutineContext, task: MultiActionTask): Any? =
    kotlinx.coroutines.withContext(context) { task.invoke() }
