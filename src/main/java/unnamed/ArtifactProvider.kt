package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow

/**
 * The lifecycle owner an attachment's open waits on: FileAttachmentCardKt hands MediaAttachmentOpener
 * the value of LocalLifecycleOwner (CameraDebugInfo consumes its ArtifactProvider the same way).
 */
typealias ArtifactProvider = LifecycleOwner

/** The owner's lifecycle state as a flow (StateUtils.awaitResumed waits on it). */
fun LifecycleOwner.lifecycleState(): StateFlow<Lifecycle.State> = lifecycle.currentStateFlow
