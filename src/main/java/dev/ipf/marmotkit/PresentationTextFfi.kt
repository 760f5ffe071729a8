package dev.ipf.marmotkit

sealed class PresentationTextFfi {
    data class Literal(val text: String) : PresentationTextFfi() {
        companion object
    }
    object UnavailableConversation : PresentationTextFfi()
    /**
     * memberCount is nullable, so an unnamed group may carry no member count.
     */
    data class UnnamedGroup(@get:JvmName("getMemberCount_6VbMDqA") val memberCount: ULong?) : PresentationTextFfi() {
        /**
         * The constructor that Java calls: the unsigned fields as their signed values (an optional
         * one boxed), then the marker that it passes.
         */
        constructor(
            memberCount: Any?,
            @Suppress("UNUSED_PARAMETER") marker: Nothing?,
        ) : this(memberCount as ULong?)

        companion object
    }

    companion object
}
