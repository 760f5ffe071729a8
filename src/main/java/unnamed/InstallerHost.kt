package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/*
 * The host that the attachment installer launches from (MediaUtils2.InstallerEffect): the composition's
 * lifecycle owner, as an attachment's open waits on it (FileAttachmentCardKt hands MediaAttachmentOpener
 * LocalLifecycleOwner's value, and the open waits for it to be resumed before it goes on).
 */


/** The installer host of the composition: LocalLifecycleOwner. */
val LocalInstallerHost = LocalLifecycleOwner

/**
 * Waits until the host is resumed (true: the installer may be launched) or destroyed (false: nothing is
 * launched), as StateUtils.awaitResumed does for an attachment's open.
 */
suspend fun ensureInstallerReady(launcher: LifecycleOwner): Boolean = StateUtils.awaitResumed(launcher.lifecycleState())
