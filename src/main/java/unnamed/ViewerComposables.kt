package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** The image viewer's top bar buttons and its snackbar (TimelineUtils' avatar viewer). */
object ViewerComposables {
    @JvmField
    val closeButtonContent: @Composable () -> Unit = { Icon(Icons.Default.Close, stringResource(R.string.close)) }

    /** The overflow menu's button: the app's menu icon (GroupDialogContent's MoreVert). */
    @JvmField
    val menuButtonContent: @Composable () -> Unit = { Icon(Icons.Default.MoreVert, null) }

    @JvmField
    val snackbarContent: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
}
