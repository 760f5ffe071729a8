/*
 * Keeps every argument of one MessageContentRenderer.renderAttachments call, so the Compose
 * runtime can run that same call again when its scope recomposes. The import aliases supply the
 * names that the fields are typed by. The runtime calls invoke with its own composer. The call
 * then gets the saved arguments unchanged and in renderAttachments' declared order, with the
 * composer just before the mask.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import unnamed.MessageClickAction as ClickHandler
import unnamed.ChatController as ChatViewModel
import unnamed.AccountRepository as ProfileResolver
import unnamed.MessageRecordHolder as MessageDisplayState
import unnamed.GeoPoint as LinkEmbed
import unnamed.Contact as RichEmbed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Density
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.EncryptedMediaVersionFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException
import kotlin.math.abs
import androidx.compose.foundation.layout.ColumnScope

/** MessageContentRenderer.renderAttachments's restart: composes it again with the same arguments. */
class RenderAttachmentsRestart(
    val columnScope: ColumnScope,
    val displayState: MessageDisplayState,
    val message: AppMessageRecordFfi,
    val chat: ChatViewModel,
    val profiles: ProfileResolver,
    val onValue: ValueHandler,
    val attachments: AttachmentGroups,
    val linkEmbed: LinkEmbed?,
    val richEmbed: RichEmbed?,
    val actionEmbed: ActionEmbed?,
    val isPlaceholder: Boolean,
    val isOwn: Boolean,
    val showDeliveryState: Boolean,
    val showTimestampOverlay: Boolean,
    val showPendingOverlay: Boolean,
    val showReactions: Boolean,
    val footerLabel: String?,
    val onClick: ClickHandler,
    val isSelecting: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value the runtime passes in is not read. The call receives the mask captured at
     * construction instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The saved mask is ORed with 1 before it goes through RecomposeFlags.updateChangedFlags.
        // This sets the lowest bit, which the Compose runtime treats as the flag that forces the
        // restarted call to recompose instead of skipping.
        MessageContentRenderer.renderAttachments(this.columnScope, this.displayState, this.message, this.chat, this.profiles, this.onValue, this.attachments, this.linkEmbed, this.richEmbed, this.actionEmbed, this.isPlaceholder, this.isOwn, this.showDeliveryState, this.showTimestampOverlay, this.showPendingOverlay, this.showReactions, this.footerLabel, this.onClick, this.isSelecting, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
