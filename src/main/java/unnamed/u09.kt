package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Text's alignment by its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), boxed for Java callers. */
object u09 {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign.values().first { it.value == value }
}
