package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException

/** FolderChatUi.DragReorderHandle's restart: composes it again with the same arguments. */
class ReorderHandleRestart(
    val folderId: String,
    val onDragStart: Function0<*>,
    val onDrag: Function1<*, *>,
    val onDragEnd: Function1<*, *>,
    val changed: Int,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FolderChatUi.DragReorderHandle(this.folderId, this.onDragStart, this.onDrag, this.onDragEnd, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
