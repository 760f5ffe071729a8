package unnamed

/**
 * The read-aloud's rate settings as the pipeline reads them (createPipeline's first settings source, read through
 * SuspendableSupplier 10) and the rate presets that the read-aloud settings list (ComposeContentLambda2): over the app
 * state's [RateSettings].
 */
class FeatureFlags(private val rates: RateSettings) {
    /** The rate the engine speaks at now: the app's override, else the device's default. */
    fun snapshot(): PlaybackSettings = PlaybackSettings(rates.override.value ?: rates.defaultRate())

    companion object {
        /** The preset rates, within the rate slider's range (TtsSeekRow: half to twice the normal rate). */
        @JvmField
        val presetRates: List<Float> = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
    }
}
