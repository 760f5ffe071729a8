package unnamed

/** What MultiCaseFunction3 kind 7 switches on and off: its enabled flag. */
class ToggleHolder(@JvmField var enabled: Boolean = true)

/**
 * createPipeline's (ComponentDefaults2) store of the read-aloud timing: the project's RangeVerdictStore, whose mode 1
 * opens the "tts_timing_preferences" that TtsController keeps its timings in.
 */
typealias ContextServiceProvider = RangeVerdictStore
