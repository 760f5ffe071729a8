package unnamed

/**
 * A text selection between two anchors, compose-foundation's Selection over the project's
 * [AnchorInfo] (ChatSelectionUtils' copy of foundation's selection adjustment, SelectionController,
 * ValueConverter2): [crossed] when the start handle stands after the end handle.
 */
data class Selection2(
    @JvmField val start: AnchorInfo,
    @JvmField val end: AnchorInfo,
    @JvmField val crossed: Boolean,
) {
    /** [crossed] under the name SelectionController reads (foundation's handlesCrossed). */
    @JvmField val handlesCrossed: Boolean = crossed
}
