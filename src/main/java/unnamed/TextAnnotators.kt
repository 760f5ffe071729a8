package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString

/*
 * A text's link styles applied by its annotators, as foundation's TextLinkScope applies them (ActionLambda 18, the
 * text a BasicText shows): each annotator restyles the text through one TextAnnotator seeded with the text, in the
 * order they were added, and the styled text is kept as the text's current one.
 */

/** A text and the annotators that restyle it; [current] is the text as last styled (null before there is one). */
class ChainHolder(initialText: AnnotatedString?) {
    @JvmField val transforms: SnapshotStateList<(TextAnnotator) -> Unit> = SnapshotStateList()

    @JvmField var current: AnnotatedString? = initialText
}

/** What one pass of the annotators restyles: the text it starts from, and [result], the text as styled so far. */
class TextAnnotator(@JvmField val initialText: AnnotatedString?) {
    @JvmField var result: AnnotatedString? = initialText
}
