package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * ChatScreenContent 0's read-aloud line: the sheet's [details] (how the last reading went), nothing while it is null.
 * Bit 2 of [defaults] leaves [modifier] at its default.
 */
object DetailsView {
    @JvmStatic
    fun Details(changed: Int, defaults: Int, composer: Composer, details: State<*>, modifier: Modifier?) {
        DETAILS.invoke(details, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, composer, changed)
    }
}

private val details: @Composable (State<*>, Modifier) -> Unit = { details, modifier ->
    (details.value as String?)?.let { Text(it, modifier) }
}

private val DETAILS = composableLambdaInstance(-1417343641, false, details)
