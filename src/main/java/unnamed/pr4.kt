package unnamed

import androidx.compose.ui.input.key.KeyEvent

/**
 * Compose's KeyEvent under its shrunk name. KeyEvent is a value class over
 * the Android event, so Java cannot box one: box(event) (`new pr4(event)`) gives the boxed
 * KeyEvent that a key handler's Function1 receives.
 */
object pr4 {
    @JvmStatic
    fun box(event: android.view.KeyEvent): Any = KeyEvent(event)
}
