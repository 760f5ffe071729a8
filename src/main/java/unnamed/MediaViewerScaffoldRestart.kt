/*
 * Replays a MediaViewerScaffold call. The restart object keeps the title, subtitle, three click
 * handlers, snackbar state, insets, modifier, content lambda and the caller's changed mask. When
 * the runtime invokes it with a Composer, it calls MediaViewerScaffold again with exactly those
 * stored values, so a restart always repeats the arguments of the call that built it.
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

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
/** MediaViewerScaffold's restart: composes it again with the same arguments. */
class MediaViewerScaffoldRestart(
    val title: String,
    val subtitle: String,
    val onNavigationClick: Function0<Any?>,
    val onFirstActionClick: Function0<Any?>,
    val onSecondActionClick: Function0<Any?>,
    val snackbarState: SnackbarHostState,
    val insets: WindowInsets,
    val modifier: Modifier,
    val content: ComposableLambda,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int the runtime passes in is not used; the mask stored at construction drives the call
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the stored mask, and the result goes through
        // RecomposeFlags.updateChangedFlags; the composer follows the nine stored arguments, in
        // MediaViewerScaffold's parameter order.
        MediaViewerScaffold(this.title, this.subtitle, this.onNavigationClick, this.onFirstActionClick, this.onSecondActionClick, this.snackbarState, this.insets, this.modifier, this.content, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
