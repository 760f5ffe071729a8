package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * A top bar's search button (ScreenContentLambda2 25 puts it in the bar's navigation slot, kind 19): the search icon,
 * described by the search hint; a tap runs [onClick] (the screen's onSearchClick).
 */
class ClickHandler(private val onClick: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = { onClick.invoke() }) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.chat_list_search_hint))
            }
        }
        (button as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
