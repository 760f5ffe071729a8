package unnamed

import androidx.compose.ui.text.AnnotatedString

/** AnnotatedString's constructor as the screens call it; the type itself is AnnotatedString. */
object Decoration {
    /** AnnotatedString(text), without styles: the `$default` constructor, which only Kotlin can call. */
    @JvmStatic
    fun create(text: String): AnnotatedString = AnnotatedString(text)

    /**
     * compose-ui's AnnotatedString saver as a save and restore pair (ValueConverter2 9 decodes a saved text
     * selection's texts with its restore half).
     */
    @JvmField
    val FACTORY: Wrapper2 = Wrapper2.annotatedStrings()
}

/**
 * AppGroupHelper.collectMatchingGroups' filterNot step (`Decoration(lowercaseValue, 2)`): true for a
 * chat whose name does not contain the lowercase query, so that only the chats matching it stay.
 */
operator fun Decoration.invoke(query: String, kind: Int): (Any?) -> Boolean = { item ->
    val name = (item as ChatListItem).group.name
    !name.lowercase(java.util.Locale.ROOT).contains(query)
}
