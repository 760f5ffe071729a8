package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import dev.ipf.whitenoise.android.R

/** A value written into [state] as the message row's callbacks report it; variant 12: a measured size's height. */
class StateWriterLambda(private val state: MutableState<Any?>, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (variant == 12) (value as IntSize).height else value
    }
}

/** The icon of a failed own message's buttons in the row's meta colour: retry (variant 0) or discard (variant 1). */
class RetryIconLambda(private val metaColor: Long, private val variant: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val icon: @Composable () -> Unit = {
            if (variant == 0) {
                Icon(Icons.Filled.Refresh, stringResource(R.string.retry), tint = Color(metaColor.toULong()))
            } else {
                Icon(Icons.Filled.Close, stringResource(R.string.discard_failed_message), tint = Color(metaColor.toULong()))
            }
        }
        (icon as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The caption under a message's bubble, in its meta colour. */
object CaptionText {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(caption: String, metaColor: Long, modifier: Modifier, composer: Composer, changed: Int) {
        val text: @Composable () -> Unit = {
            Text(caption, modifier, color = Color(metaColor.toULong()), style = MaterialTheme.typography.bodySmall)
        }
        (text as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The time, delivery state and expiry timer of a message drawn over its media: the row's meta line. */
object StatusLabelView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(timestamp: String, isOwn: Boolean, status: DeliveryStatus, expiry: ExpiryInfo?, showExpiry: Boolean, composer: Composer, changed: Int) {
        MessageRenderer.renderMessage(timestamp, 0L, isOwn, status, null, null, if (showExpiry) expiry else null, null, false, false, null, composer, 0, 0)
    }
}
