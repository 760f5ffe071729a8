package dev.ipf.marmotkit

/**
 * disappearingMessageSecs is unsigned, so it cannot hold a negative duration.
 */
data class CreateGroupOptionsFfi (
    var `description`: kotlin.String?, 
    var `initialImage`: InitialGroupImageFfi?, 
    @get:JvmName("getDisappearingMessageSecs_s_VKNKU")
    var `disappearingMessageSecs`: kotlin.ULong
) {
    /**
     * The constructor that Java calls: the unsigned fields as their signed values (an optional
     * one boxed), then the marker that it passes.
     */
    constructor(
        description: String?,
        initialImage: InitialGroupImageFfi?,
        disappearingMessageSecs: Long,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(description, initialImage, disappearingMessageSecs.toULong())

    companion object
}
