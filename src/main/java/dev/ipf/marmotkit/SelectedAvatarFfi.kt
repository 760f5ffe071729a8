/*
 * Holds a chosen avatar as exactly one of three sealed cases, so a `when` over it can cover every
 * kind.
 */
package dev.ipf.marmotkit

public sealed class SelectedAvatarFfi {
    public data class EncryptedGroupImage(
        val image: ChatListAvatarFfi, val `cacheKey`: kotlin.String
    ) : SelectedAvatarFfi() {
        public companion object
    }

    public data class RemoteImage(
        val `url`: kotlin.String, val `cacheKey`: kotlin.String
    ) : SelectedAvatarFfi() {
        public companion object
    }

    /**
     * Carries no image URL or cache key, only a seed and its source.
     */
    public data class Placeholder(
        val `stableSeed`: kotlin.String, val `source`: PresentationSourceFfi
    ) : SelectedAvatarFfi() {
        public companion object
    }

    public companion object
}
