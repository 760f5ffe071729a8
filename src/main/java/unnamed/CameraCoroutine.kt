package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutines launched for the media screens, by kind:
 * 4 (DestinationSetter, on a new attachment-open destination): the opens that were allowed for the
 * old destination go (the persisted download-open identities are cleared off the main thread) and
 * the open generation advances;
 * 5 (DispatchedLambda 4, the sheet going from expanded to partly expanded): the camera preview's
 * animation goes back to rest (0);
 * 17 (SyncController.refresh, once): the controller's status job, its dispatcher run with its
 * status scope, until the controller is cancelled;
 * 22 (HighlightDrawNode's attach): the node follows its interaction source's press, hover and focus
 * and redraws on each change.
 */
@Suppress("UNCHECKED_CAST")
class CameraCoroutine(
    private val owner: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> {
                val manager = owner as AttachmentOpenManager
                manager.lock.increment()
                withContext(manager.dispatcher) {
                    synchronized(PreferenceStore2.LOCK) {
                        manager.preferences.sharedPreferences.edit()
                            .remove("attachment_download_open_identities")
                            .apply()
                    }
                }
            }
            5 -> (owner as Animatable<Float, *>).animateTo(0f)
            17 -> {
                val controller = owner as SyncController
                (controller.dispatcher as suspend (Any?) -> Any?).invoke(controller.statusJob)
            }
            else -> {
                val node = owner as HighlightDrawNode
                node.source.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> node.pressed = true
                        is PressInteraction.Release, is PressInteraction.Cancel -> node.pressed = false
                        is HoverInteraction.Enter -> node.hovered = true
                        is HoverInteraction.Exit -> node.hovered = false
                        is FocusInteraction.Focus -> node.focused = true
                        is FocusInteraction.Unfocus -> node.focused = false
                    }
                    (node as? DrawModifierNode)?.invalidateDraw()
                }
            }
        }
    }
}
