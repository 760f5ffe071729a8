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
        @get:JvmName("getStart_pVg5ArA")
        val `start`: kotlin.UInt, 
        val `delimiter`: kotlin.String
    ) : MarkdownListKindFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            start: Int,
            delimiter: String,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(start.toUInt(), delimiter)


        public companion object
    }
    public companion object
}
