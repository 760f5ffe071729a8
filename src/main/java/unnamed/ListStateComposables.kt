package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** A list's retry row (SwitchedLambda 23): a Retry button that runs the list's retry. */
object ListStateComposables {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun render(listState: LazyListState, retry: () -> Unit) {
        TextButton(onClick = retry) {
            Text(stringResource(R.string.retry))
        }
    }
}
