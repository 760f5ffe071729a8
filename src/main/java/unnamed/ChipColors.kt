package unnamed

import androidx.compose.material3.ButtonColors

/** The colours of a message action's chip (ForwardUiKt.ShowActionChip: ChipDefaults.colors, then ChipComposables.chip): material3's ButtonColors. */
class ChipColors(@JvmField val colors: ButtonColors)
