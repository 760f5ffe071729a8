package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// ImageVector.Builder's build under the shrunk name that Kotlin callers use (ChatMessageUtils' chat icon, whose path
// is an e07, the project's PathBuilder): it hands on to the library's.

fun ImageVector.Builder.b(): ImageVector = build()
