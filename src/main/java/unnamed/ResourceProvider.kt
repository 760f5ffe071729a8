package unnamed

/**
 * What TtsController reads a read-aloud setting through (its media-mix flag and volume level): the setting's value
 * now. One FanoutRequestHandler (createPipeline) stands for either setting by its kind, so a provider of any value
 * serves where one of a given type is asked for.
 */
interface ResourceProvider<in T> {
    fun get(): @UnsafeVariance T
}
