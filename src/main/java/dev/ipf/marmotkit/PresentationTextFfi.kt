package dev.ipf.marmotkit

sealed class PresentationTextFfi {
    data class Literal(val text: String) : PresentationTextFfi() {
        companion object
    }
    object UnavailableConversation : PresentationTextFfi()
    /**
     * memberCount is nullable, so an unnamed group may carry no member count.
     */
    data class UnnamedGroup(val memberCount: ULong?) : PresentationTextFfi() {
        companion object
    }

    companion object
}
