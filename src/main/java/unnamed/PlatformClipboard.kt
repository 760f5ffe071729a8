package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** Compose's ClipboardManager under the name StateAction 23 (the copy action) casts it to. */
typealias PlatformClipboard = ClipboardManager

/** ClipboardManager.setText under the name StateAction 23 calls. */
@Suppress("DEPRECATION")
fun ClipboardManager.setClip(text: AnnotatedString) = setText(text)
