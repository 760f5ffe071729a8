package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A column of composable entries that a holder keeps (PanelEntries, BannerEntries, SheetEntries: OpcodeFunction
 * kinds 9, 26 and 28 compose them again): each entry in the order it was added; the column shows the entries the
 * holder keeps now (a snapshot list, so an added or removed entry recomposes it).
 */
abstract class EntryColumn {
    @JvmField val entries: SnapshotStateList<@Composable () -> Unit> = mutableStateListOf()

    @Suppress("UNCHECKED_CAST")
    fun showEntries(flags: Int, composer: Composer) {
        val body: @Composable () -> Unit = {
            Column {
                for (entry in entries) entry()
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, flags)
    }
}

/** The panel's entries (OpcodeFunction kind 9). */
object PanelEntries : EntryColumn() {
    @JvmStatic fun show(flags: Int, composer: Composer) = showEntries(flags, composer)
}

/** The banners' entries (OpcodeFunction kind 26). */
object BannerEntries : EntryColumn() {
    @JvmStatic fun show(flags: Int, composer: Composer) = showEntries(flags, composer)
}

/** The sheet's entries (OpcodeFunction kind 28). */
object SheetEntries : EntryColumn() {
    @JvmStatic fun show(flags: Int, composer: Composer) = showEntries(flags, composer)
}
