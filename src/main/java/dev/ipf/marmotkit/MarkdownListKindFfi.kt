package dev.ipf.marmotkit

/**
 * Sealed, so a when over Bullet and Ordered needs no else branch.
 */
public sealed class MarkdownListKindFfi {

    public data class Bullet(
        val `marker`: kotlin.String
    ) : MarkdownListKindFfi() {

        public companion object
    }
    
    public data class Ordered(
        val `start`: kotlin.UInt, 
        val `delimiter`: kotlin.String
    ) : MarkdownListKindFfi() {

        public companion object
    }
    public companion object
}
