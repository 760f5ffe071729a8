/*
 * Stores one MediaPager call's arguments and change flags so that Compose can repeat the call when
 * the pager's scope is invalidated, supplying nothing new but a composer.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.text.format.DateUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import java.util.HashSet
import java.util.Objects
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

/** MediaPager's restart: composes it again with the same arguments. */
class MediaPagerRestart(
    val mediaViewerPages: List<MediaViewerPage>,
    val position: MediaPagerPosition,
    val modifier: Modifier,
    val description: String?,
    val scrollEnabled: Boolean,
    val pageContent: ComposableLambda,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value passed in is not read; the flags saved from the first call still describe
     * the arguments, since the same objects are handed over again.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 set asks MediaPager to run its body instead of skipping, because a restart means
        // something the pager read has changed.
        MediaPager(this.mediaViewerPages, this.position, this.modifier, this.description, this.scrollEnabled, this.pageContent, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
