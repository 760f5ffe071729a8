package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compose's TextAlign under the name the Java screens construct from its value (`new TextAlignment(3)`:
 * Center); Java cannot make a TextAlign itself, so TextViews.text takes either and hands on [textAlign].
 */
open class TextAlignment(@JvmField val value: Int) {
    /** The TextAlign of that value, boxed as material3's Text takes it from Java. */
    @JvmName("textAlign")
    fun textAlign(): TextAlign? = TextAlign.valueOf(value)
}
