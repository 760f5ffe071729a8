package unnamed

import androidx.compose.runtime.Composable

/** One item's content, handed to a list's item lambda and drawn there by [SlotRenderer.render]. */
fun interface ItemSlot {
    @Composable
    fun Content()
}

object SlotRenderer {
    @JvmStatic
    @Composable
    fun render(slot: ItemSlot) {
        slot.Content()
    }
}
