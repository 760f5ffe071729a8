package unnamed

import androidx.compose.ui.input.key.Key

/** Compose's Key of an Android key code (Key(nativeKeyCode)), packed as a long (Key.keyCode). */
object KeyCodes {
    @JvmStatic
    fun toKey(keyCode: Int): Long = Key(keyCode).keyCode
}
