package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key

/**
 * Compose's Key values (Key.keyCode) under R8's holder names, read through ChatListStates' getters
 * by the focus key handling (FocusKeyHandler: Tab, the arrows, page keys, Enter, Back ...). The
 * holder lists them in the keys' alphabetical order; `muted`, which no file reads, stands between
 * PageUp and Tab: Spacebar (reading chosen).
 */
object AppColors {
    @JvmField val primary: Long = Key.Back.keyCode
    @JvmField val onSurface: Long = Key.DirectionCenter.keyCode
    @JvmField val surface: Long = Key.DirectionDown.keyCode
    @JvmField val outline: Long = Key.DirectionLeft.keyCode
    @JvmField val background: Long = Key.DirectionRight.keyCode
    @JvmField val accent: Long = Key.DirectionUp.keyCode
    @JvmField val error: Long = Key.Enter.keyCode
    @JvmField val secondary: Long = Key.Escape.keyCode
    @JvmField val disabled: Long = Key.NavigateNext.keyCode
    @JvmField val highlight: Long = Key.NavigatePrevious.keyCode
    @JvmField val success: Long = Key.NumPadEnter.keyCode
    @JvmField val warning: Long = Key.PageDown.keyCode
    @JvmField val info: Long = Key.PageUp.keyCode
    @JvmField val muted: Long = Key.Spacebar.keyCode
    @JvmField val hint: Long = Key.Tab.keyCode

    /**
     * The tint of the media viewer's top bar icons, its close and actions buttons (SettingsContentLambda 25
     * and 26), white (reading chosen: a viewer draws its bar over the picture).
     */
    @JvmField val iconColor: Long = Color.White.value.toLong()
}
