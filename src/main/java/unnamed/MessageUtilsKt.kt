package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** A suspend lambda's resumption check under the name NotificationStreamStartJob calls: ChatSupport.throwOnFailure. */
object MessageUtilsKt {
    @JvmStatic
    fun throwOnFailure(value: Any?) = ChatSupport.throwOnFailure(value)

    /**
     * The send button's icon (ActionLabelContent's "send this" row): material's AutoMirrored Send,
     * the arrow MessageSender2.getSendIcon draws, mirrored in right-to-left layouts.
     */
    @JvmStatic
    fun getSendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
}
