package dev.ipf.marmotkit

/**
 * disappearingMessageSecs is unsigned, so it cannot hold a negative duration.
 */
data class CreateGroupOptionsFfi (
    var `description`: kotlin.String?, 
    var `initialImage`: InitialGroupImageFfi?, 
    var `disappearingMessageSecs`: kotlin.ULong
) {
    companion object
}
