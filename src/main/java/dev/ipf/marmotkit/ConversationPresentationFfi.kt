/*
 * Pairs a conversation's title and avatar with the source of each, plus an optional peer id and a
 * resolution.
 */
package dev.ipf.marmotkit

data class ConversationPresentationFfi (
    var `title`: PresentationTextFfi, 
    var `avatar`: SelectedAvatarFfi, 
    var `titleSource`: PresentationSourceFfi, 
    var `avatarSource`: PresentationSourceFfi, 
    var `peerId`: kotlin.String?, 
    var `resolution`: PresentationResolutionFfi
) {
    companion object
}
