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

/** FolderChatUi.FolderListScreen's restart: composes it again with the same arguments. */
class FolderUiLambda(
    val state: FolderListState,
    val onBack: Function0<*>,
    val onAddClick: Function0<*>,
    val onMove: Function2<*, *, *>,
    val onOpenFolder: Function1<*, *>,
    val onDeleteRequest: Function1<*, *>,
    val onCreateFolder: Function0<*>,
    val changed: Int,
    val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FolderChatUi.FolderListScreen(this.state, this.onBack, this.onAddClick, this.onMove, this.onOpenFolder, this.onDeleteRequest, this.onCreateFolder, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
