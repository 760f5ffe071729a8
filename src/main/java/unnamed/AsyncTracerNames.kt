package unnamed

/** The work that AsyncTracer.traceSection times and traces: a suspending call and its result. */
fun interface TracedBlock {
    suspend fun execute(): Any?
}

/** Told how long a traced block took, in milliseconds of elapsed real time (AsyncTracer.traceSection). */
fun interface DurationCallback {
    fun accept(durationMillis: Long)
}

/**
 * The async trace sections' names by key (AsyncTracer.traceSection): a key is named as the app's other sections
 * are, "WhiteNoise." and the key (e.g. "marmot.sendText"); a blank key has no section. Reading no file decides
 * the keys: nothing calls traceSection yet.
 */
object TraceNames {
    val sectionNames = SectionNames()

    class SectionNames {
        operator fun get(key: String): String? = if (key.isBlank()) null else "WhiteNoise.$key"
    }
}
