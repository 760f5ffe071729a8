package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's style locals that settingsCardModifier reads. flatCards: rows drawn without their card. No file provides
 * it, so its default is what the screens see: false, the cards drawn (reading chosen).
 */
object StyleLocals {
    @JvmField
    val flatCards = staticCompositionLocalOf { false }
}
