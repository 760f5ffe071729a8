package unnamed

/** Compose's clipboard entry over one ClipData (SwitchCoroutine 1's copied text). */
typealias ClipDataEntry = androidx.compose.ui.platform.ClipEntry
