/*
 * Stores every argument of one MessageContentRenderer.renderStatusLabel call, including its
 * content lambda, so the Compose runtime can repeat that call on recomposition.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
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

/** MessageContentRenderer.renderStatusLabel's restart: composes it again with the same arguments. */
class StatusLabelRestart(
    val showLabel: Boolean,
    val timestamp: String,
    val isOwn: Boolean,
    val status: DeliveryStatus,
    val expiry: ExpiryInfo?,
    val showExpiry: Boolean,
    val content: ComposableLambda,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter here shadows the stored property, which is why the call reads
     * this.changed. The runtime's value is not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The flags go through RecomposeFlags.updateChangedFlags with bit 1 ored in, and the
        // repeated call draws into the composer passed in here.
        MessageContentRenderer.renderStatusLabel(this.showLabel, this.timestamp, this.isOwn, this.status, this.expiry, this.showExpiry, this.content, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}
