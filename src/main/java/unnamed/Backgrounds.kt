package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/** Backgrounds and the top bar's plain title. */
object Backgrounds {
    /** A top bar's title where the screen passes none of its own (ComposeLambda5 20): the app's name. */
    @JvmField
    val background: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }

    /** modifier.background(color, shape) (GroupComposableLambda's badge): foundation's, the colour packed. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
