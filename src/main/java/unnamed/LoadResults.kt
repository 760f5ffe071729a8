package unnamed

/**
 * The outcomes of a conditional load (WhiteNoiseLogo.awaitWithCondition): the condition is read
 * first; when it is false nothing is loaded ([NotLoaded]), otherwise the loader's result is
 * wrapped in [Loaded]. SuspendTask.kt wraps its loaded value the same way.
 */
data class Loaded(val value: Any?)

object NotLoaded

/** What a [ResultLoader] gives back; the caller casts the load's result to it. */
interface LoadedPayload

/** A suspend load run once its condition holds. */
fun interface ResultLoader {
    suspend fun load(): Any?
}

/** The condition's current value, read once before the load (a Boolean for awaitWithCondition). */
fun interface ConditionSource {
    fun currentValue(): Any?
}
