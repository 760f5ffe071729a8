package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The chat search field's fixed slot (ChatComposablesKt.SearchTextField): its leading search mark. */
object SearchFieldLambdas {
    @JvmField
    val leadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }
}
