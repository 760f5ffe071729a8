package unnamed

import androidx.compose.foundation.interaction.Interaction

/*
 * The interaction ends that MultiCaseSuspendAdapter 2 keeps its list of active interactions with:
 * a start (PlaceholderImpl, NoOpMarker2, PressMarker) is added, and its end removes the start it
 * carries (origin()). ConfigHolder is the first commit's end of a ConfigDelegate start.
 */

/** The end of a PlaceholderImpl interaction. */
class PlaceholderEnd(private val start: PlaceholderImpl) : Interaction {
    fun origin(): PlaceholderImpl = start
}

/** The end of a NoOpMarker2 interaction. */
class NoOpMarkerEnd(private val start: NoOpMarker2) : Interaction {
    fun origin(): NoOpMarker2 = start
}

/** A press: a start that ends with a ConfigHolder (released) or a PressCancelMarker (cancelled). */
class PressMarker : ConfigDelegate

/** The cancelled end of a press. */
class PressCancelMarker(private val start: ConfigDelegate) : Interaction {
    fun origin(): ConfigDelegate = start
}

/** The press that a ConfigHolder ends. */
fun ConfigHolder.origin(): ConfigDelegate = delegate
