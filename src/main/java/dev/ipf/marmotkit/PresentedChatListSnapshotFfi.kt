/*
 * Holds presented chat rows together with the presentation version they were built at.
 */
package dev.ipf.marmotkit

data class PresentedChatListSnapshotFfi(
    var rows: List<PresentedChatRowFfi>,
    var presentationVersion: PresentationVersionFfi,
) {
    companion object
}
