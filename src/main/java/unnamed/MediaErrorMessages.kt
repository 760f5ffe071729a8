package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The messages of the attachment installer (MediaUtils2.InstallerEffect), read from the app's strings. */
data class MediaErrorMessages(
    val loadFailed: String,
    val openFailed: String,
    val noInstaller: String,
    val permissionDenied: String,
    val permissionUnavailable: String,
    val installUnsupported: String,
    val invalidApk: String,
)

/** A string resource read in a composable (the Kotlin form of StringResources.getStringRes). */
@Composable
fun getStringRes(id: Int): String = stringResource(id)
