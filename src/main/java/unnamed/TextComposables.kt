/*
 * Gives Java and Kotlin callers several names for one text call. Seven JvmStatic functions (Text,
 * b, render, renderText, showText, text, textBox) pass their nineteen arguments unchanged to h79.b
 * and differ only in their JVM name. A second JVM-named text takes a packed colour in the style's
 * slot, passes a null style and rewrites the default mask. The composable text turns zero and null
 * arguments into Compose defaults through the two private converters at the end, then calls the
 * package-level text. The two style fields are one composition local under two names, and
 * provideStyle hands on to h79.a.
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3's Text, LocalTextStyle and ProvideTextStyle under the names the screens give them.
 * Java's Text calls go through h79.b, which says which of its parameters the screens leave out;
 * Kotlin's (text without a composer) through [text] below.
 */
object TextComposables {
    @JvmField val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle
    /**
     * Initialised from a, so it must stay declared after a: object properties initialise top to
     * bottom, and a reversed order would make this read a before it is set.
     */
    @JvmField val localStyle: ProvidableCompositionLocal<TextStyle> = a

    /**
     * Passes value, content, composer and changed to h79.a unchanged; content is the composable
     * body that receives the composer and mask.
     */
    @JvmStatic
    fun provideStyle(value: TextStyle, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
        h79.a(value, content, composer, changed)

    @JvmStatic
    @JvmName("Text")
    fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Same pass-through, exposed to Java as b.
     */
    @JvmStatic
    @JvmName("b")
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Same pass-through, exposed to Java as render; nullable arguments go on as null, with no
     * default chosen here.
     */
    @JvmStatic
    @JvmName("render")
    fun render(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Same pass-through, exposed to Java as renderText.
     */
    @JvmStatic
    @JvmName("renderText")
    fun renderText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Same pass-through, exposed to Java as showText.
     */
    @JvmStatic
    @JvmName("showText")
    fun showText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Exposed as text; it takes a TextStyle in the fifteenth slot, while the later text takes a
     * Long there, so the two JVM signatures differ and both can carry the name text.
     */
    @JvmStatic
    @JvmName("text")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Same pass-through, exposed to Java as textBox.
     */
    @JvmStatic
    @JvmName("textBox")
    fun textBox(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    /**
     * Text whose colour comes in the style's place, every other parameter left to its default (AccountStatusBadges'
     * read-only and signed-out labels, in the theme's text colour): the colour goes where Text takes it (its default
     * bit, 4, cleared), the style stays the default (its bit, 1 shl 17, set: ComposeCallsKt.text counts autoSize).
     */
    @JvmStatic
    @JvmName("text")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, textColor: Long, composer: Composer, changed: Int, changed1: Int,
        defaults: Int) = h79.b(text, modifier, textColor, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, (defaults and 4.inv()) or (1 shl 17))

    /**
     * Text as the Kotlin screens call it: Java's argument list without the composer and the masks, where a
     * null, 0 or false stands for the parameter's default (as in the Java calls, whose masks mark them).
     */
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle) = unnamed.text(
        text,
        modifier ?: Modifier,
        if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textAlign = textAlign,
        lineHeight = textUnit(lineHeight),
        overflow = if (overflow == 0) TextOverflow.Clip else textOverflow(overflow),
        softWrap = true,
        maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines == 0) 1 else minLines,
        onTextLayout = onTextLayout,
        style = style,
    )

    /**
     * Takes 0L as "not given" and returns TextUnit.Unspecified. Any other value is wrapped as the
     * raw packed bits through TextUnit's non-public constructor, which is why the visibility
     * warnings are suppressed. For example, a fontSize of 0L leaves the size to the style.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun textUnit(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else TextUnit(packed)

    /**
     * Wraps the int through TextOverflow's non-public constructor without range checks. The
     * composable text sends 0 to TextOverflow.Clip itself, so only nonzero values reach here from
     * it.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun textOverflow(value: Int): TextOverflow = TextOverflow(value)
}
