@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak
import androidx.compose.foundation.text.selection.getTextDirectionForOffset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/*
 * The types of ChatSelectionUtils' copy of compose-foundation's selection adjustment
 * (adjustToBoundaries, anchorOnBoundary, ensureAtLeastOneChar, updateSelectionBoundary), under the
 * names that file gives them through its imports: the layout of the selectables a gesture spans
 * (SelectionState there), one selectable's text and raw handle offsets (TextNode there), the word
 * or paragraph boundary function (Decodable there), the cross status (Direction there) and the
 * character breaks (WordBoundary there). The text layout's directionAt, paragraphs and lineForOffset
 * are CursorAnchorParts.kt's and MagnifierCenterNames.kt's.
 */

/** The selectables that a selection gesture spans, and which handle moves (foundation's SelectionLayout). */
interface SelectionLayout {
    /** How many selectables the selection spans. */
    val size: Int

    fun crossStatus(): CrossStatus

    fun startSlot(): Int

    fun endSlot(): Int

    fun isStartHandle(): Boolean

    fun startInfo(): SelectableInfo

    fun endInfo(): SelectableInfo

    /** The selectable of the moving handle. */
    fun currentInfo(): SelectableInfo

    fun firstInfo(): SelectableInfo

    /** The selection before this gesture's change, if any. */
    fun previousSelection(): Selection2?

    /** Runs [block] on each selectable between the first and the last. */
    fun forEachMiddle(block: Function1<SelectableInfo, Any?>)
}

/**
 * One selectable text in a selection: its id and slot, its raw start, end and previous handle
 * offsets (-1 for no previous one) and its text layout (foundation's SelectableInfo).
 */
class SelectableInfo(
    @JvmField val selectableId: Long,
    @JvmField val slot: Int,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @JvmField val previousOffset: Int,
    @JvmField val layout: TextLayoutResult,
) {
    /** Whether the raw start handle stands after the raw end handle. */
    fun crossStatus(): CrossStatus =
        when {
            startOffset < endOffset -> CrossStatus.NOT_CROSSED
            startOffset > endOffset -> CrossStatus.CROSSED
            else -> CrossStatus.COLLAPSED
        }

    /** The anchor at [offset] of this text, with the text's direction there. */
    fun anchorAt(offset: Int): AnchorInfo = AnchorInfo(layout.getTextDirectionForOffset(offset), offset, selectableId)
}

/**
 * Where a selectable's raw handles stand to each other (foundation's CrossStatus, internal to the
 * library): the start after the end, before it, or on it.
 */
enum class CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED,
}

/** The boundary around an offset of a selectable, packed as a TextRange (start high, end low). */
fun interface BoundaryFunction {
    fun boundaryAt(info: SelectableInfo, offset: Int): Long
}

/** The character (grapheme) breaks of a text, foundation's findFollowingBreak / findPrecedingBreak. */
object CharacterBreaks {
    @JvmStatic
    fun nextBreak(index: Int, text: String): Int = text.findFollowingBreak(index)

    @JvmStatic
    fun previousBreak(index: Int, text: String): Int = text.findPrecedingBreak(index)
}

/** The line of [offset] in [info]'s text (the lazy line of updateSelectionBoundary; kind 3 is the only one named). */
class LineOfOffset(
    @JvmField val info: SelectableInfo,
    @JvmField val offset: Int,
    @JvmField val kind: Byte,
) : Function0<Int> {
    override fun invoke(): Int = info.layout.paragraphs.lineForOffset(offset)
}

/**
 * The moving handle's anchor snapped to the word around [offset] on its line ([line], read once),
 * never onto [otherOffset], which would leave the selection empty (foundation's snapToWordBoundary).
 */
class LazyOffset(
    @JvmField val info: SelectableInfo,
    @JvmField val offset: Int,
    @JvmField val otherOffset: Int,
    @JvmField val layout: SelectionLayout,
    @JvmField val line: Lazy<Any>,
) : Function0<AnchorInfo> {
    override fun invoke(): AnchorInfo {
        val currentLine = (line.value as Number).toInt()
        val text = info.layout
        val word = text.wordBoundary(offset)
        val wordStart = (word ushr 32).toInt()
        val wordEnd = (word and 0xFFFFFFFFL).toInt()
        // A word that runs over several lines (hyphenated or too long) is cut at this line's ends.
        val start =
            when {
                text.getLineForOffset(wordStart) == currentLine -> wordStart
                currentLine >= text.lineCount -> text.getLineStart(text.lineCount - 1)
                else -> text.getLineStart(currentLine)
            }
        val end =
            when {
                text.getLineForOffset(wordEnd) == currentLine -> wordEnd
                currentLine >= text.lineCount -> text.getLineEnd(text.lineCount - 1)
                else -> text.getLineEnd(currentLine)
            }
        if (start == otherOffset) return info.anchorAt(end)
        if (end == otherOffset) return info.anchorAt(start)
        val crossed = layout.crossStatus() == CrossStatus.CROSSED
        val snapped =
            if (layout.isStartHandle() xor crossed) {
                if (offset <= end) start else end
            } else {
                if (offset >= start) end else start
            }
        return info.anchorAt(snapped)
    }
}

/** The layout's input (layoutInput). */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput

/** The input's text (TextLayoutInput.text). */
val TextLayoutInput.content: AnnotatedString get() = text

/** The word around [offset], packed as a TextRange: start in the high 32 bits, end in the low. */
fun TextLayoutResult.wordBoundary(offset: Int): Long {
    val range = getWordBoundary(offset)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
