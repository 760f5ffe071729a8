package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The send preview's fixed composable contents (MediaPreviewContent): its top bar's menu and close
 * buttons, the remove button of the shown item, the caption field's placeholder, the send button's
 * icon (the button carries the semantics), and the spinners shown on a dark circle while a page
 * (large) or a thumbnail (small) loads.
 */
object MediaPickerLambdas {
    @JvmField
    val MENU_ICON: @Composable () -> Unit = ViewerComposables.menuButtonContent

    @JvmField
    val CLOSE_BUTTON_CONTENT: @Composable () -> Unit = ViewerComposables.closeButtonContent

    @JvmField
    val REMOVE_BUTTON_CONTENT: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.delete)) }

    @JvmField
    val CAPTION_PLACEHOLDER: @Composable () -> Unit = { Text(stringResource(R.string.media_preview_caption_hint)) }

    @JvmField
    val SEND_BUTTON_CONTENT: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Send, null) }

    @JvmField
    val LARGE_LOADING_CONTENT: @Composable () -> Unit = {
        CircularProgressIndicator(Modifier.padding(12.dp).size(40.dp), color = Color.White)
    }

    @JvmField
    val SMALL_LOADING_CONTENT: @Composable () -> Unit = {
        CircularProgressIndicator(Modifier.padding(6.dp).size(20.dp), color = Color.White, strokeWidth = 2.dp)
    }
}
