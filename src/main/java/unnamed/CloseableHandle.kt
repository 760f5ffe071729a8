package unnamed

import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * The name the composer's callers give Compose UI's software keyboard controller (the value of
 * LocalSoftwareKeyboardController). After the message field is focused, `close()` brings the
 * keyboard up (ChatScopeUpdateJob.closeAttachment, as ComposerPaneKt.collapseSheet does with show()).
 */
typealias CloseableHandle = SoftwareKeyboardController

fun CloseableHandle.close() = show()
