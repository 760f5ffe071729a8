package unnamed

import androidx.compose.runtime.ProduceStateScope

/**
 * The scope that produceState hands its producer: a MutableState that the producer sets, and a
 * CoroutineScope it runs in (BackgroundJobCoroutine 0 sets the loaded list on it, 7 hands it to a
 * StateUpdater). A Kotlin name only: Java callers see ProduceStateScope.
 */
typealias ValueProducerScope = ProduceStateScope<Any?>
