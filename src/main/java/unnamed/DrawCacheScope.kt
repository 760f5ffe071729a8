package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density

/**
 * A draw cache's scope as ComposeUtils3.createPreviewBitmap takes it: compose's CacheDrawScope ([context], whose layout
 * direction it reads), its density the scope's own.
 */
class DrawCacheScope(@JvmField val context: CacheDrawScope) : Density by context
