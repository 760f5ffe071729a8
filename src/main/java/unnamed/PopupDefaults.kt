package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The popup button's icon (ComposeLambda4 1's PopupComposables.popup): material-icons' Filled.MoreVert (**reading chosen**). */
object PopupDefaults {
    @JvmField
    val content: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}
