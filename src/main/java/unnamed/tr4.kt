package unnamed

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * KeyInputModifierNode under its shrunk name, for Java: its onKeyEvent and
 * onPreKeyEvent take the KeyEvent value class, so their names are mangled and Java cannot override
 * them. They hand on to J (onKeyEvent) and n (onPreKeyEvent), which take the Android event.
 */
interface tr4 : KeyInputModifierNode {
    fun J(event: android.view.KeyEvent): Boolean

    fun n(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = J(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = n(event.nativeKeyEvent)
}
