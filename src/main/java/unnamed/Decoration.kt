package unnamed

import androidx.compose.ui.text.AnnotatedString

/** AnnotatedString's constructor as the screens call it; the type itself is AnnotatedString (issue 7, NAMES.md). */
object Decoration {
    /** AnnotatedString(text), without styles: the `$default` constructor, which only Kotlin can call. */
    @JvmStatic
    fun create(text: String): AnnotatedString = AnnotatedString(text)
}
