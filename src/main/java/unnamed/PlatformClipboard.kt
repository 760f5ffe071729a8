package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString


/** ClipboardManager.setText under the name StateAction 23 calls. */
@Suppress("DEPRECATION")
fun ClipboardManager.setClip(text: AnnotatedString) = setText(text)
