package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** A coroutine dispatcher that runs its blocks on [executor] (MultiHolder 12: over SharedExecutor). */
fun KotlinExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
