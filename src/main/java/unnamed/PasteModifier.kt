package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.contentReceiver
import androidx.compose.ui.Modifier

/**
 * The paste field's modifier (ClipboardNostrHelper.PasteFromClipboard): foundation's content receiver with the
 * field's PasteCallback, so that a paste into the field reaches the callback before the field takes it.
 */
@OptIn(ExperimentalFoundationApi::class)
class PasteModifier(callback: PasteCallback) : Modifier by Modifier.contentReceiver(callback)
