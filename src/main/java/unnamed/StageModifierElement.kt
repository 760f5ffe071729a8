package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** The photo editor stage's last modifier (ScaledBitmapContent): its drawing (the crop overlay's dim bands) kept within the stage. */
class StageModifierElement : Modifier by Modifier.clipToBounds()
